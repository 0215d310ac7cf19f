/*
 * Turns each password given to the adapter into a list row, pairing it with the title at the same
 * index of the static MainActivity.titles array.
 */
package firstlight.JustOnetwo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class Customized_Adapter extends ArrayAdapter<String> {

    /**
     * getCount is the length of passwords, so MainActivity.titles must already hold at least that
     * many titles, index for index, before the list draws.
     */
    public Customized_Adapter(Context context, String[] passwords) {
        super(context, R.layout.custom_row, passwords);
    }

    //..one row an entry: its decrypted title (MainActivity.titles) above its decrypted password
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.custom_row, parent, false);
        }
        TextView title = (TextView) row.findViewById(R.id.tvtitle);
        TextView pass = (TextView) row.findViewById(R.id.tvpass);
        title.setText(MainActivity.titles[position]);
        pass.setText(getItem(position));
        return row;
    }
}
