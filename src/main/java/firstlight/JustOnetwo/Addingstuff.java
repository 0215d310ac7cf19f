/*
 * Saves a new entry from two text fields, with the first field masked as a password. On button
 * press, if both fields have text, it passes them to MyDBHandler.addeditem in field order and
 * opens the redraw screen. Otherwise it only shows a toast.
 */
package firstlight.JustOnetwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Addingstuff extends AppCompatActivity {


    EditText et;
    EditText et1;
    MyDBHandler mydb;
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    static String w;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addingstuff);
        Button bt = (Button) findViewById(R.id.button);
        et = (EditText) findViewById(R.id.editText);
        et1 = (EditText) findViewById(R.id.editText2);


        // Read during onCreate, before the user can type, so it holds only the field's initial
        // text.
        w = et.getText().toString();
        et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mydb = new MyDBHandler(this, null, null, 1);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // matches("") is true only for an empty string, so both fields must contain at
                // least one character.
                if (!et.getText().toString().matches("") && !et1.getText().toString().matches("")) {


                    mydb.addeditem(et.getText().toString(), et1.getText().toString());
                    Toast.makeText(getApplicationContext(),"saving..",Toast.LENGTH_SHORT).show();

                    // This screen is not finished here, so it stays in the back stack under
                    // redraw.
                    Intent i = new Intent(Addingstuff.this,redraw.class);
                    startActivity(i);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Nothing Entered", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


}
