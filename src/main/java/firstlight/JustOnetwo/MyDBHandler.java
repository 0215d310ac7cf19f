/*
 * Keeps password entries, a master password and a hint in one SQLite table. Each of these is
 * written by its own insert, so a row holds only the columns its writer set and the rest stay
 * null. addeditem and masterpassword encode text with per-character substitutions: ten letters
 * become digits, digits become letters, and any other character passes through unchanged. The
 * readers apply the inverse tables. The readers scan every row and skip rows whose column of
 * interest is null, so getmasterpassword and gethint return the value from the last matching row,
 * while printmystuff and printmystuffs return arrays sized to the whole table.
 */
package firstlight.JustOnetwo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHandler extends SQLiteOpenHelper{
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="mystuff.db";
    public static final String TABLE_DATABASEFETCHER="DATABSEFETCHER";
    /**
     * Autoincrementing key created by onCreate; none of the methods here read it.
     */
    public static final String COLUMN_ID="_ID";
    /**
     * The readers look these columns up by the literal strings "passwords", "titles", "master" and
     * "hint", so those literals must stay equal to these constants.
     */
    public static final String COLUMN_PASSWORDS="passwords";
    public static final String COLUMN_TITLE="titles";
    public static final String COLUMN_MASTER="master";
    public static final String COLUMN_HINT="hint";

    /**
     * The name and version arguments are ignored: super always gets DATABASE_NAME and
     * DATABASE_VERSION, so every instance opens the same file at version 1.
     */
    public MyDBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // One table: an autoincrementing integer key plus four TEXT columns that all accept null.
        // The separate inserts rely on that, since each leaves most columns empty.
        String query="CREATE TABLE " + TABLE_DATABASEFETCHER + "(" +
                COLUMN_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT  ," +
                COLUMN_PASSWORDS + " TEXT ," +
                COLUMN_TITLE + " TEXT ,"+
                COLUMN_MASTER + " TEXT ,"+
                COLUMN_HINT + " TEXT )";
        sqLiteDatabase.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        SQLiteDatabase dbss=this.getWritableDatabase();
        onCreate(dbss);
    }
    /**
     * Encodes pass and title with two different substitution tables and inserts both as one new
     * row, leaving master and hint null. Duplicates are not checked, so repeating a call adds
     * another row. Example: pass "bat1" gives b to 3, a to 8, t to 2 and 1 to b, stored as "382b";
     * title "map" gives m to 4, a to 5 and p to 2, stored as "452". Empty inputs store empty
     * strings; a null argument throws at length().
     */
    public void addeditem(String pass,String title){
        ContentValues values=new ContentValues();
        String newpass="";
        String newtitle="";
        int passlength=pass.length();
        int titleslength=title.length();
        //encrypt the passwords
        for(int y=0;y<passlength;y++){
            if(pass.charAt(y)=='a'){
                newpass=newpass+""+8+"";
            }else if(pass.charAt(y)=='b'){
                newpass=newpass+""+3+"";
            }else if(pass.charAt(y)=='r'){
                newpass=newpass+""+6+"";
            }else if(pass.charAt(y)=='s'){
                newpass=newpass+""+5+"";
            }else if(pass.charAt(y)=='t'){
                newpass=newpass+""+2+"";
            }else if(pass.charAt(y)=='k'){
                newpass=newpass+""+0+"";
            }else if(pass.charAt(y)=='p') {
                newpass = newpass + "" + 1 + "";
            }else if(pass.charAt(y)=='h'){
                newpass=newpass+""+9+"";
            }else if(pass.charAt(y)=='m'){
                newpass=newpass+""+7+"";
            }else if(pass.charAt(y)=='d'){
                newpass=newpass+""+4+"";
            }else if(pass.charAt(y)=='0'){
                newpass=newpass+""+'a'+"";
            }else if(pass.charAt(y)=='1'){
                newpass=newpass+""+'b'+"";
            }else if(pass.charAt(y)=='2'){
                newpass=newpass+""+'s'+"";
            }else if(pass.charAt(y)=='3'){
                newpass=newpass+""+'t'+"";
            }else if(pass.charAt(y)=='4'){
                newpass=newpass+""+'d'+"";
            }else if(pass.charAt(y)=='5'){
                newpass=newpass+""+'h'+"";
            }else if(pass.charAt(y)=='6'){
                newpass=newpass+""+'m'+"";
            }else if(pass.charAt(y)=='7'){
                newpass=newpass+""+'k'+"";
            }else if(pass.charAt(y)=='8'){
                newpass=newpass+""+'p'+"";
            }else if(pass.charAt(y)=='9'){
                newpass=newpass+""+'r'+"";
            }else if(pass.charAt(y)=='a' || pass.charAt(y)=='b' ||pass.charAt(y)=='r' || pass.charAt(y)=='s' ||pass.charAt(y)=='t' || pass.charAt(y)=='k' ||pass.charAt(y)=='p' || pass.charAt(y)=='h' ||pass.charAt(y)=='m' || pass.charAt(y)=='d' ||pass.charAt(y)>='0' && pass.charAt(y)<='9'){
                continue;
            }else {
                newpass=newpass+""+pass.charAt(y)+"";
            }
        }
        //encrypt the titles
        for(int oo=0;oo<titleslength;oo++){
            if(title.charAt(oo)=='a'){
                newtitle=newtitle+""+5+"";
            }else if(title.charAt(oo)=='f'){
                newtitle=newtitle+""+0+"";
            }else if(title.charAt(oo)=='r'){
                newtitle=newtitle+""+9+"";
            }else if(title.charAt(oo)=='s'){
                newtitle=newtitle+""+1+"";
            }else if(title.charAt(oo)=='t'){
                newtitle=newtitle+""+6+"";
            }else if(title.charAt(oo)=='k'){
                newtitle=newtitle+""+3+"";
            }else if(title.charAt(oo)=='p') {
                newtitle = newtitle + "" + 2 + "";
            }else if(title.charAt(oo)=='h'){
                newtitle=newtitle+""+7+"";
            }else if(title.charAt(oo)=='m'){
                newtitle=newtitle+""+4+"";
            }else if(title.charAt(oo)=='d'){
                newtitle=newtitle+""+8+"";
            }else if(title.charAt(oo)=='0'){
                newtitle=newtitle+""+'f'+"";
            }else if(title.charAt(oo)=='1'){
                newtitle=newtitle+""+'s'+"";
            }else if(title.charAt(oo)=='2'){
                newtitle=newtitle+""+'p'+"";
            }else if(title.charAt(oo)=='3'){
                newtitle=newtitle+""+'k'+"";
            }else if(title.charAt(oo)=='4'){
                newtitle=newtitle+""+'m'+"";
            }else if(title.charAt(oo)=='5'){
                newtitle=newtitle+""+'a'+"";
            }else if(title.charAt(oo)=='6'){
                newtitle=newtitle+""+'t'+"";
            }else if(title.charAt(oo)=='7'){
                newtitle=newtitle+""+'h'+"";
            }else if(title.charAt(oo)=='8'){
                newtitle=newtitle+""+'d'+"";
            }else if(title.charAt(oo)=='9'){
                newtitle=newtitle+""+'r'+"";
            }else if(title.charAt(oo)=='a' || title.charAt(oo)=='f' ||title.charAt(oo)=='r' || title.charAt(oo)=='s' ||title.charAt(oo)=='t' || title.charAt(oo)=='k' ||title.charAt(oo)=='p' || title.charAt(oo)=='h' ||title.charAt(oo)=='m' || title.charAt(oo)=='d' ||title.charAt(oo)>='0' && title.charAt(oo)<='9'){
                continue;
            }else {
                newtitle=newtitle+""+title.charAt(oo)+"";
            }
        }
        // Both values are non-null strings, so every row written here is picked up by both list
        // readers.
        values.put(MyDBHandler.COLUMN_PASSWORDS,newpass);
        values.put(MyDBHandler.COLUMN_TITLE,newtitle);
        // Each call opens a writable handle, inserts one row and closes the handle.
        SQLiteDatabase sqLiteDatabase= this.getWritableDatabase();
        sqLiteDatabase.insert(TABLE_DATABASEFETCHER,null,values);
        sqLiteDatabase.close();

    }
    /**
     * Encodes master with the title table and inserts it as a row of its own, with passwords,
     * titles and hint left null. Earlier master rows are kept; getmasterpassword reads the last
     * one. Example: "dark7" becomes d to 8, a to 5, r to 9, k to 3 and 7 to h, stored as "8593h".
     */
    public void masterpassword(String master){
        String newmp="";
        for(int o=0;o< master.length();o++){
            if(master.charAt(o)=='a'){
                newmp=newmp+""+5+"";
            }else if(master.charAt(o)=='f'){
                newmp=newmp+""+0+"";
            }else if(master.charAt(o)=='r'){
                newmp=newmp+""+9+"";
            }else if(master.charAt(o)=='s'){
                newmp=newmp+""+1+"";
            }else if(master.charAt(o)=='t'){
                newmp=newmp+""+6+"";
            }else if(master.charAt(o)=='k'){
                newmp=newmp+""+3+"";
            }else if(master.charAt(o)=='p') {
                newmp = newmp + "" + 2 + "";
            }else if(master.charAt(o)=='h'){
                newmp=newmp+""+7+"";
            }else if(master.charAt(o)=='m'){
                newmp=newmp+""+4+"";
            }else if(master.charAt(o)=='d'){
                newmp=newmp+""+8+"";
            }else if(master.charAt(o)=='0'){
                newmp=newmp+""+'f'+"";
            }else if(master.charAt(o)=='1'){
                newmp=newmp+""+'s'+"";
            }else if(master.charAt(o)=='2'){
                newmp=newmp+""+'p'+"";
            }else if(master.charAt(o)=='3'){
                newmp=newmp+""+'k'+"";
            }else if(master.charAt(o)=='4'){
                newmp=newmp+""+'m'+"";
            }else if(master.charAt(o)=='5'){
                newmp=newmp+""+'a'+"";
            }else if(master.charAt(o)=='6'){
                newmp=newmp+""+'t'+"";
            }else if(master.charAt(o)=='7'){
                newmp=newmp+""+'h'+"";
            }else if(master.charAt(o)=='8'){
                newmp=newmp+""+'d'+"";
            }else if(master.charAt(o)=='9'){
                newmp=newmp+""+'r'+"";
            }else if(master.charAt(o)=='a' || master.charAt(o)=='f' ||master.charAt(o)=='r' || master.charAt(o)=='s' ||master.charAt(o)=='t' || master.charAt(o)=='k' ||master.charAt(o)=='p' || master.charAt(o)=='h' ||master.charAt(o)=='m' || master.charAt(o)=='d' ||master.charAt(o)>='0' && master.charAt(o)<='9'){
                continue;
            }else {
                newmp=newmp+""+master.charAt(o)+"";
            }
        }
       ContentValues cn=new ContentValues();
       cn.put(MyDBHandler.COLUMN_MASTER,newmp);
       SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
       sqLiteDatabase.insert(TABLE_DATABASEFETCHER,null,cn);
       sqLiteDatabase.close();
    }//..we enter our master password..then encrypt and save the encryption to the database

    public String getmasterpassword(){
        String newmps="";
       SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        // "WHERE 1" is true for every row, so the cursor walks the whole table, including password
        // and hint rows.
        String qry="SELECT * FROM "+ TABLE_DATABASEFETCHER+ " WHERE "+ 1;
        Cursor c=sqLiteDatabase.rawQuery(qry,null);
        // On an empty table moveToFirst leaves isAfterLast true, the loop never runs and "" is
        // returned.
        c.moveToFirst();
        while (!c.isAfterLast()){
            // Only rows written by masterpassword have this column set.
            if(c.getString(c.getColumnIndex("master")) !=null){
                String thepassword=c.getString(c.getColumnIndex("master"));
                // Reset for each master row, so the result is the decoding of the last such row
                // the cursor yields, not a concatenation of all of them.
                newmps="";
                // Inverse of the title table: "8593h" decodes back to "dark7" (8 to d, 5 to a, 9
                // to r, 3 to k, h to 7). Characters outside the table pass through as they did on
                // encoding.
                for(int h=0;h<thepassword.length();h++){
                    if(thepassword.charAt(h)=='5'){
                        newmps=newmps+""+'a'+"";
                    }else if(thepassword.charAt(h)=='0'){
                        newmps=newmps+""+'f'+"";
                    }else if(thepassword.charAt(h)=='9'){
                        newmps=newmps+""+'r'+"";
                    }else if(thepassword.charAt(h)=='1'){
                        newmps=newmps+""+'s'+"";
                    }else if(thepassword.charAt(h)=='6'){
                        newmps=newmps+""+'t'+"";
                    }else if(thepassword.charAt(h)=='3'){
                        newmps=newmps+""+'k'+"";
                    }else if(thepassword.charAt(h)=='2') {
                        newmps = newmps + "" + 'p' + "";
                    }else if(thepassword.charAt(h)=='7'){
                        newmps=newmps+""+'h'+"";
                    }else if(thepassword.charAt(h)=='4'){
                        newmps=newmps+""+'m'+"";
                    }else if(thepassword.charAt(h)=='8'){
                        newmps=newmps+""+'d'+"";
                    }else if(thepassword.charAt(h)=='f'){
                        newmps=newmps+""+0+"";
                    }else if(thepassword.charAt(h)=='s'){
                        newmps=newmps+""+1+"";
                    }else if(thepassword.charAt(h)=='p'){
                        newmps=newmps+""+2+"";
                    }else if(thepassword.charAt(h)=='k'){
                        newmps=newmps+""+3+"";
                    }else if(thepassword.charAt(h)=='m'){
                        newmps=newmps+""+4+"";
                    }else if(thepassword.charAt(h)=='a'){
                        newmps=newmps+""+5+"";
                    }else if(thepassword.charAt(h)=='t'){
                        newmps=newmps+""+6+"";
                    }else if(thepassword.charAt(h)=='h'){
                        newmps=newmps+""+7+"";
                    }else if(thepassword.charAt(h)=='d'){
                        newmps=newmps+""+8+"";
                    }else if(thepassword.charAt(h)=='r'){
                        newmps=newmps+""+9+"";
                    }else if(thepassword.charAt(h)=='a' || thepassword.charAt(h)=='f' || thepassword.charAt(h)=='r' || thepassword.charAt(h)=='s' || thepassword.charAt(h)=='t'|| thepassword.charAt(h)=='k' || thepassword.charAt(h)=='p' || thepassword.charAt(h)=='h' || thepassword.charAt(h)=='m' || thepassword.charAt(h)=='d' || (thepassword.charAt(h)>='0' && thepassword.charAt(h)<='9')){
                        continue;
                    }else {
                        newmps=newmps+""+thepassword.charAt(h)+"";
                    }

                }
            }
            c.moveToNext();
        }
        c.close();
        sqLiteDatabase.close();
       return newmps;
    }//..read the database and decrypt the stored master password

    /**
     * passwordCount is static, so after printmystuff runs it holds the latest count for every
     * instance; count holds the same number on this instance.
     */
    static int passwordCount;
    int count;
    /**
     * Returns the decoded passwords in cursor order. The array gets one slot per table row, but
     * only rows with a non-null passwords column fill slots, from index 0 upward. Example: two
     * addeditem rows, one master row and one hint row give an array of length 4 whose entries 2
     * and 3 stay null. Read only the first passwordCount entries.
     */
    public String[] printmystuff(){
        String denc_pass="";
        count=0;
        SQLiteDatabase sqLiteDatabase= this.getWritableDatabase();
        String qery="SELECT * FROM " + TABLE_DATABASEFETCHER+ " WHERE " + 1;
        Cursor c=sqLiteDatabase.rawQuery(qery,null);
        c.moveToFirst();
        String[] pass=new String[c.getCount()];
        int i=0;
        while (!c.isAfterLast()){
            if(c.getString(c.getColumnIndex("passwords"))!=null){
                String pswds=c.getString(c.getColumnIndex("passwords"));
                int zz=pswds.length();
                //read the database adn decrypt the passwords
                for(int jl=0;jl<zz;jl++){
                    if(pswds.charAt(jl)=='8'){
                        denc_pass=denc_pass+""+'a'+"";
                    }else if(pswds.charAt(jl)=='3'){
                        denc_pass=denc_pass+""+'b'+"";
                    }else if(pswds.charAt(jl)=='6'){
                        denc_pass=denc_pass+""+'r'+"";
                    }else if(pswds.charAt(jl)=='5'){
                        denc_pass=denc_pass+""+'s'+"";
                    }else if(pswds.charAt(jl)=='2'){
                        denc_pass=denc_pass+""+'t'+"";
                    }else if(pswds.charAt(jl)=='0'){
                        denc_pass=denc_pass+""+'k'+"";
                    }else if(pswds.charAt(jl)=='1') {
                        denc_pass = denc_pass + "" + 'p' + "";
                    }else if(pswds.charAt(jl)=='9'){
                        denc_pass=denc_pass+""+'h'+"";
                    }else if(pswds.charAt(jl)=='7'){
                        denc_pass=denc_pass+""+'m'+"";
                    }else if(pswds.charAt(jl)=='4'){
                        denc_pass=denc_pass+""+'d'+"";
                    }else if(pswds.charAt(jl)=='a'){
                        denc_pass=denc_pass+""+0+"";
                    }else if(pswds.charAt(jl)=='b'){
                        denc_pass=denc_pass+""+1+"";
                    }else if(pswds.charAt(jl)=='s'){
                        denc_pass=denc_pass+""+2+"";
                    }else if(pswds.charAt(jl)=='t'){
                        denc_pass=denc_pass+""+3+"";
                    }else if(pswds.charAt(jl)=='d'){
                        denc_pass=denc_pass+""+4+"";
                    }else if(pswds.charAt(jl)=='h'){
                        denc_pass=denc_pass+""+5+"";
                    }else if(pswds.charAt(jl)=='m'){
                        denc_pass=denc_pass+""+6+"";
                    }else if(pswds.charAt(jl)=='k'){
                        denc_pass=denc_pass+""+7+"";
                    }else if(pswds.charAt(jl)=='p'){
                        denc_pass=denc_pass+""+8+"";
                    }else if(pswds.charAt(jl)=='r'){
                        denc_pass=denc_pass+""+9+"";
                    }else if(pswds.charAt(jl)=='a'||pswds.charAt(jl)=='b' ||pswds.charAt(jl)=='r' || pswds.charAt(jl)=='s' ||pswds.charAt(jl)=='t' || pswds.charAt(jl)=='k' ||pswds.charAt(jl)=='p' || pswds.charAt(jl)=='h' ||pswds.charAt(jl)=='m' || pswds.charAt(jl)=='d' ||pswds.charAt(jl)<='0' && pswds.charAt(jl)>='9'){
                        continue;
                    }else {
                        denc_pass=denc_pass+""+pswds.charAt(jl)+"";
                    }
                }
                if(denc_pass!=null){
                    pass[i]=denc_pass;
                    i++;
                    // Cleared after each row so the next password does not continue the previous
                    // one.
                    denc_pass="";

                }
                count++;
            }
            c.moveToNext();
        }
        passwordCount=count;
        c.close();
        sqLiteDatabase.close();
        return pass;
    }//..array holding the decrypted passwords read from the database


    /**
     * titleCount is static and set to the number of rows with a non-null title; counts mirrors it
     * on this instance.
     */
    static int titleCount;
    int counts;
    /**
     * Same walk as printmystuff but over the titles column with the inverse title table, so "452"
     * decodes to "map". Only addeditem writes titles, and it always writes a password in the same
     * row. So when both queries return rows in the same order, index i here and index i in
     * printmystuff come from one row, and titleCount matches passwordCount.
     */
    public String[] printmystuffs(){
        String newt="";
        counts=0;
        SQLiteDatabase sqLiteDatabase= this.getWritableDatabase();
        String qery="SELECT * FROM "+TABLE_DATABASEFETCHER+ " WHERE "+ 1;
        Cursor c=sqLiteDatabase.rawQuery(qery,null);
        c.moveToFirst();
        // Sized by every row in the table, so the slots after titleCount stay null.
        String [] passtitle=new String[c.getCount()];
        int i=0;
        while (!c.isAfterLast()){
            if(c.getString(c.getColumnIndex("titles"))!=null){
                String titless=c.getString(c.getColumnIndex("titles"));
                int titleng=titless.length();
                 for(int zx=0;zx<titleng;zx++){
                      if(titless.charAt(zx)=='5'){
                        newt=newt+""+'a'+"";
                      }else if(titless.charAt(zx)=='0'){
                        newt=newt+""+'f'+"";
                      }else if(titless.charAt(zx)=='9'){
                        newt=newt+""+'r'+"";
                       }else if(titless.charAt(zx)=='1'){
                          newt=newt+""+'s'+"";
                       }else if(titless.charAt(zx)=='6'){
                          newt=newt+""+'t'+"";
                       }else if(titless.charAt(zx)=='3'){
                          newt=newt+""+'k'+"";
                       }else if(titless.charAt(zx)=='2') {
                          newt = newt + "" + 'p' + "";
                      }else if(titless.charAt(zx)=='7'){
                          newt=newt+""+'h'+"";
                       }else if(titless.charAt(zx)=='4'){
                          newt=newt+""+'m'+"";
                      }else if(titless.charAt(zx)=='8'){
                          newt=newt+""+'d'+"";
                     }else if(titless.charAt(zx)=='f'){
                          newt=newt+""+0+"";
                      }else if(titless.charAt(zx)=='s'){
                          newt=newt+""+1+"";
                      }else if(titless.charAt(zx)=='p'){
                          newt=newt+""+2+"";
                      }else if(titless.charAt(zx)=='k'){
                          newt=newt+""+3+"";
                      }else if(titless.charAt(zx)=='m'){
                          newt=newt+""+4+"";
                      }else if(titless.charAt(zx)=='a'){
                          newt=newt+""+5+"";
                      }else if(titless.charAt(zx)=='t'){
                          newt=newt+""+6+"";
                      }else if(titless.charAt(zx)=='h'){
                          newt=newt+""+7+"";
                      }else if(titless.charAt(zx)=='d'){
                          newt=newt+""+8+"";
                      }
                      else if(titless.charAt(zx)=='r'){
                          newt=newt+""+9+"";
                      }else if(titless.charAt(zx)=='a' || titless.charAt(zx)=='f' || titless.charAt(zx)=='r' || titless.charAt(zx)=='s' || titless.charAt(zx)=='t'|| titless.charAt(zx)=='k' || titless.charAt(zx)=='p' || titless.charAt(zx)=='h' || titless.charAt(zx)=='m' || titless.charAt(zx)=='d' || (titless.charAt(zx)>='0' && titless.charAt(zx)<='9')){
                          continue;
                     }else {
                          newt=newt+""+titless.charAt(zx)+"";
                      }
                   }
                if(titless !=null){
                    passtitle[i]=newt;
                    i++;
                    newt="";
                }
                counts++;
            }
            c.moveToNext();
        }
        titleCount=counts;
        c.close();
        sqLiteDatabase.close();
        return passtitle;
    }
    //..array holding the decrypted titles read from the database


     public void puthint(String puthint){
         // Stores the hint as typed, without encoding, in a row of its own with the other columns
         // null. Each call adds another row, and gethint returns the latest.
         ContentValues cn_hint=new ContentValues();
         cn_hint.put(MyDBHandler.COLUMN_HINT,puthint);
         SQLiteDatabase dbhint=this.getWritableDatabase();
         dbhint.insert(TABLE_DATABASEFETCHER,null,cn_hint);
     }//..save the hint word in the database
    /**
     * Selects only rows with a non-null hint and overwrites gethnt for each one. It returns the
     * hint of the last row the cursor yields, or "" when no hint has been saved.
     */
    public String gethint(){
        String gethnt="";
        SQLiteDatabase getdbhit=this.getWritableDatabase();
        Cursor hnt_reader=getdbhit.rawQuery("SELECT * FROM "+TABLE_DATABASEFETCHER+ " WHERE "+ COLUMN_HINT+ " IS NOT NULL",null);
        hnt_reader.moveToFirst();
        while (!hnt_reader.isAfterLast()){
            gethnt=hnt_reader.getString(hnt_reader.getColumnIndex("hint"));
            hnt_reader.moveToNext();
        }
        hnt_reader.close();
        getdbhit.close();
        return gethnt;
    }
}
