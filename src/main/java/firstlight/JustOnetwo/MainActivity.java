/*
 * Lists stored entries and lets the user edit one with a tap or delete one with a long press. The
 * list is filled from MyDBHandler.printmystuff, trimmed to MyDBHandler.passwordCount items. Both
 * gestures turn the list position into a database row id. They query DATABSEFETCHER for rows whose
 * passwords column is not null, skip the row with _ID 1, and index the resulting id array by
 * position, so the list and that query must keep the same order. Edited titles and passwords go
 * through a character substitution before the row is updated. Afterwards redraw is opened.
 */
package firstlight.JustOnetwo;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    MyDBHandler myDBHandler;
    AlertDialog.Builder build;
    AlertDialog.Builder del;

    /**
     * These are static, so they are shared by all instances of this activity and reassigned on
     * every onCreate.
     */
    static Customized_Adapter myadapter;
    static ListView lv;
    static String[] send;
    static String[] passwords;
    static String[] titles;

    static EditText t;
    static EditText p;
    static Button btn;
    Animation bounce;
    Cursor deleteCursor;
    Cursor editCursor;
    /**
     * The row id picked by the latest long press, read later by the YES handler of the delete
     * dialog.
     */
    int deleteId;
    int[] deleteIds;
    int[] editIds;
    /**
     * The row id picked by the latest tap, read later by the SAVE handler of the edit dialog.
     */
    int editId;
    LayoutInflater li;
    Animation fdin;


    @Override
    public void onBackPressed() {

        Intent i = new Intent(MainActivity.this, Master_password.class);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        deleteId = 0;


        myDBHandler = new MyDBHandler(this, null, null, 1);

        build = new AlertDialog.Builder(this);
        del = new AlertDialog.Builder(this);
        li = LayoutInflater.from(this);

        // passwords feeds the list and titles is read but not shown here. The adapter receives
        // only the copied password array.
        passwords = myDBHandler.printmystuff();
        titles = myDBHandler.printmystuffs();
        // Sized by the static count that MyDBHandler keeps, not by the array length. The copy loop
        // below assumes passwords has at least that many items, otherwise indexing it throws.
        send = new String[MyDBHandler.passwordCount];
        fdin = AnimationUtils.loadAnimation(this,R.anim.fade_in);

        int i = 0;
        while(i<MyDBHandler.passwordCount){
            send[i] = passwords[i];
            i++;
        }

        lv = (ListView) findViewById(R.id.lv);
        myadapter = new Customized_Adapter(this, send);
        lv.setEnabled(true);
        lv.setAdapter(myadapter);

        btn = (Button) findViewById(R.id.btn);
        bounce = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
        // The button plays the bounce animation when the screen is drawn.
        btn.setAnimation(bounce);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is handed to Addingstuff, which saves the entry and opens redraw.
                Intent i = new Intent(MainActivity.this, Addingstuff.class);
                startActivity(i);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // Write index into editIds. It advances only for rows that are kept.
                int k = 0;


                // collect every row id except 1, in list order
                SQLiteDatabase dbk = myDBHandler.getWritableDatabase();
                // The ids are rebuilt on every tap, so rows added or deleted since onCreate are
                // still matched by position.
                editCursor = dbk.rawQuery("SELECT * FROM DATABSEFETCHER WHERE passwords IS NOT NULL", null);
                // Sized to the full row count, which includes the skipped row 1. For example, rows
                // with ids 1, 3 and 4 give {3, 4, 0}, so position 1 selects id 4 and the last slot
                // stays 0.
                editIds = new int[editCursor.getCount()];
                editCursor.moveToFirst();
                // Both branches call moveToNext, so the loop always advances to the end of the
                // cursor.
                while (!editCursor.isAfterLast()) {
                    if (editCursor.getInt(editCursor.getColumnIndex("_ID")) != 1) {
                        editIds[k] = editCursor.getInt(editCursor.getColumnIndex("_ID"));
                        k++;
                        editCursor.moveToNext();
                    } else {
                        editCursor.moveToNext();
                    }
                }
                editCursor.close();
                // Throws if position is at or past the end of editIds, so the list must never show
                // more items than this query returns.
                editId = editIds[position];


                // A fresh dialog view is inflated on each tap. The shared builder gets its view
                // and buttons replaced each time.
                View mydialogbox = li.inflate(R.layout.dialog_box, null);
                build.setView(mydialogbox);
                t = (EditText) mydialogbox.findViewById(R.id.et3);
                p = (EditText) mydialogbox.findViewById(R.id.et4);
                p.setTransformationMethod(PasswordTransformationMethod.getInstance());

                build.setCancelable(true);
                build.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SQLiteDatabase db = myDBHandler.getWritableDatabase();
                        ContentValues updatevalue = new ContentValues();

                        // When both fields are empty, only a toast is shown and nothing is
                        // updated. The code after this block still closes the database, opens
                        // redraw and finishes this screen.
                        if (t.getText().toString().matches("") && p.getText().toString().matches("")) {
                            if (t.getText().toString().matches("") && p.getText().toString().matches("")) {
                                Toast.makeText(getApplicationContext(), "Nothing Entered", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            if (!t.getText().toString().matches("")) {

                                // substitute characters of the title before storing it
                                String uptitle = t.getText().toString();
                                // Built up one character at a time. For example, "fast" maps f to
                                // 0, a to 5, s to 1 and t to 6, giving "0516". Adding an int to a
                                // String appends its decimal digits.
                                String newtitles = "";
                                for (int i1 = 0; i1 < uptitle.length(); i1++) {
                                    if (uptitle.charAt(i1) == 'a') {
                                        newtitles = newtitles + '5';
                                    } else if (uptitle.charAt(i1) == 'f') {
                                        newtitles = newtitles + 0;
                                    } else if (uptitle.charAt(i1) == 'r') {
                                        newtitles = newtitles + 9;
                                    } else if (uptitle.charAt(i1) == 's') {
                                        newtitles = newtitles + 1;
                                    } else if (uptitle.charAt(i1) == 't') {
                                        newtitles = newtitles + 6;
                                    } else if (uptitle.charAt(i1) == 'k') {
                                        newtitles = newtitles + 3;
                                    } else if (uptitle.charAt(i1) == 'p') {
                                        newtitles = newtitles + 2;
                                    } else if (uptitle.charAt(i1) == 'h') {
                                        newtitles = newtitles + 7;
                                    } else if (uptitle.charAt(i1) == 'm') {
                                        newtitles = newtitles + 4;
                                    } else if (uptitle.charAt(i1) == 'd') {
                                        newtitles = newtitles + 8;
                                    } else if (uptitle.charAt(i1) == '0') {
                                        newtitles = newtitles + 'f';
                                    } else if (uptitle.charAt(i1) == '1') {
                                        newtitles = newtitles + 's';
                                    } else if (uptitle.charAt(i1) == '2') {
                                        newtitles = newtitles + 'p';
                                    } else if (uptitle.charAt(i1) == '3') {
                                        newtitles = newtitles + 'k';
                                    } else if (uptitle.charAt(i1) == '4') {
                                        newtitles = newtitles + 'm';
                                    } else if (uptitle.charAt(i1) == '5') {
                                        newtitles = newtitles + 'a';
                                    } else if (uptitle.charAt(i1) == '6') {
                                        newtitles = newtitles + 't';
                                    } else if (uptitle.charAt(i1) == '7') {
                                        newtitles = newtitles + 'h';
                                    } else if (uptitle.charAt(i1) == '8') {
                                        newtitles = newtitles + 'd';
                                    } else if (uptitle.charAt(i1) == '9') {
                                        newtitles = newtitles + 'r';
                                    } else if (uptitle.charAt(i1) != 'a' || uptitle.charAt(i1) != 'f' || uptitle.charAt(i1) != 'r' || uptitle.charAt(i1) != 's' || uptitle.charAt(i1) != 't' || uptitle.charAt(i1) != 'k' || uptitle.charAt(i1) != 'p' || uptitle.charAt(i1) != 'h' || uptitle.charAt(i1) != 'm' || uptitle.charAt(i1) != 'd' || uptitle.charAt(i1) < '0' || uptitle.charAt(i1) > '9') {
                                        newtitles = newtitles + uptitle.charAt(i1);
                                    }
                                }
                                updatevalue.put("titles", newtitles);
                                // The row is chosen by editId, the id found from the tapped
                                // position.
                                db.update("DATABSEFETCHER", updatevalue, "_ID=" + editId, null);
                                // Cleared so the title is not written a second time with the
                                // password update below.
                                updatevalue.clear();
                            } else if (t.getText().toString().matches("")) {
                                Toast.makeText(getApplicationContext(), "Title Unchanged", Toast.LENGTH_SHORT).show();
                            } if (!p.getText().toString().matches("")) {

                                // substitute characters of the password before storing it
                                String uppass = p.getText().toString();
                                // Uses a different table from the titles. For example, "dark9"
                                // maps d to 4, a to 8, r to 6, k to 0 and 9 to r, giving "4860r".
                                String newpasss ="";
                                for(int i1 = 0;i1< uppass.length();i1++)
                                {
                                    if(uppass.charAt(i1)=='a'){
                                        newpasss = newpasss + '8';
                                    }
                                    else if(uppass.charAt(i1)=='b'){
                                        newpasss = newpasss + '3';
                                    }
                                    else if(uppass.charAt(i1) == 'r'){
                                        newpasss = newpasss + 6;
                                    }
                                    else if(uppass.charAt(i1)=='s'){
                                        newpasss = newpasss + 5;
                                    }
                                    else if(uppass.charAt(i1)=='t'){
                                        newpasss = newpasss + 2;
                                    }
                                    else if(uppass.charAt(i1)=='k'){
                                        newpasss = newpasss + 0;
                                    }
                                    else if(uppass.charAt(i1)=='p'){
                                        newpasss = newpasss + 1;
                                    }
                                    else if(uppass.charAt(i1)=='h'){
                                        newpasss = newpasss + 9;
                                    }
                                    else if(uppass.charAt(i1)=='m'){
                                        newpasss = newpasss + 7;
                                    }
                                    else if(uppass.charAt(i1)=='d'){
                                        newpasss = newpasss + 4;
                                    }
                                    else if(uppass.charAt(i1) == '0'){
                                        newpasss = newpasss + 'a';
                                    }
                                    else if(uppass.charAt(i1)=='1'){
                                        newpasss = newpasss + 'b';
                                    }
                                    else if(uppass.charAt(i1)=='2'){
                                        newpasss = newpasss + 's';
                                    }
                                    else if(uppass.charAt(i1)=='3'){
                                        newpasss = newpasss + 't';
                                    }
                                    else if(uppass.charAt(i1)=='4'){
                                        newpasss = newpasss + 'd';
                                    }
                                    else if(uppass.charAt(i1)=='5'){
                                        newpasss = newpasss + 'h';
                                    }
                                    else if(uppass.charAt(i1)=='6'){
                                        newpasss = newpasss + 'm';
                                    }
                                    else if(uppass.charAt(i1)=='7'){
                                        newpasss = newpasss + 'k';
                                    }
                                    else if(uppass.charAt(i1)=='8'){
                                        newpasss = newpasss + 'p';
                                    }
                                    else if(uppass.charAt(i1)=='9'){
                                        newpasss = newpasss + 'r';
                                    }
                                    else if(uppass.charAt(i1)!='a' || uppass.charAt(i1)!='b' || uppass.charAt(i1)!='r' || uppass.charAt(i1)!='s' || uppass.charAt(i1)!='t' || uppass.charAt(i1)!='k' || uppass.charAt(i1)!='p' || uppass.charAt(i1)!='h' || uppass.charAt(i1)!='m' || uppass.charAt(i1)!='d' || uppass.charAt(i1)<'0' || uppass.charAt(i1)>'9'){
                                        newpasss = newpasss + uppass.charAt(i1);
                                    }
                                }

                                updatevalue.put("passwords", newpasss);
                                // Only the passwords column is written in this update, because the
                                // values were cleared after the title update.
                                db.update("DATABSEFETCHER", updatevalue, "_ID=" + editId, null);
                                updatevalue.clear();
                            } else if (p.getText().toString().matches("")) {
                                Toast.makeText(getApplicationContext(), "Password Unchanged", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The database is closed before leaving, on every path through SAVE.
                        db.close();


                        Intent v = new Intent(MainActivity.this, redraw.class);

                        Toast.makeText(getApplicationContext(),"saving..",Toast.LENGTH_SHORT).show();
                        startActivity(v);
                        // Finishing means redraw replaces this screen instead of stacking on top
                        // of it.
                        finish();
                    }
                });
                build.setNegativeButton("CANCEl", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only dismisses the dialog. The id lookup done for this tap has no
                        // further effect.
                        dialogInterface.cancel();
                    }
                });
                AlertDialog mydialogs = build.create();
                mydialogs.show();


            }

        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View v, int position, long l) {


                // collect every row id except 1, in list order
                SQLiteDatabase dbs = myDBHandler.getWritableDatabase();
                // Uses the same query and skip rule as the tap handler, so position n maps to the
                // same row id for both gestures.
                deleteCursor = dbs.rawQuery("SELECT * FROM DATABSEFETCHER WHERE passwords IS NOT NULL", null);
                // Sized to the full row count, like editIds, so a trailing 0 remains when row 1
                // was skipped.
                deleteIds = new int[deleteCursor.getCount()];
                deleteCursor.moveToFirst();
                int k = 0;
                while (!deleteCursor.isAfterLast()) {
                    if (deleteCursor.getInt(deleteCursor.getColumnIndex("_ID")) != 1) {
                        deleteIds[k] = deleteCursor.getInt(deleteCursor.getColumnIndex("_ID"));
                        k++;
                        deleteCursor.moveToNext();
                    } else {
                        deleteCursor.moveToNext();
                    }

                }
                deleteCursor.close();
                // Throws if position is outside the collected ids, as with editId.
                deleteId = deleteIds[position];

                View sureview = li.inflate(R.layout.sure, null);
                TextView view = (TextView) sureview.findViewById(R.id.tvv);
                del.setView(sureview);
                // Not cancelable, so back or an outside touch does not dismiss it. Only YES or
                // CANCEL closes it.
                del.setCancelable(false);
                del.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SQLiteDatabase mdb = myDBHandler.getWritableDatabase();
                        // The row is removed by the id resolved from the long-pressed position.
                        mdb.delete("DATABSEFETCHER", "_ID = " + deleteId, null);
                        // Unlike SAVE, this handler neither closes the database nor finishes this
                        // activity before opening redraw.
                        Intent e = new Intent(MainActivity.this, redraw.class);

                        startActivity(e);

                    }
                });
                del.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alert = del.create();
                alert.show();
                return true;
            }
        });
    }



}
