/*
 * Fills a grid of emoji cells from a list of Unicode code points and turns each one into its
 * character string. A -1 entry shows an empty cell, and the cell at position 20 shows the delete
 * icon instead of text.
 */
package com.garvino.moudle.intelligence.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvino.R;

import java.util.List;

public class ExpressionAdapter extends ArrayAdapter<Integer> {

    public ExpressionAdapter(Context context, int textViewResourceId,
                             List<Integer> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when one is given and inflates item_row_expression only when it
        // is not.
        if (convertView == null) {
            convertView = View.inflate(getContext(),
                                       R.layout.item_row_expression,
                                       null);
        }
        TextView textView = convertView
                .findViewById(R.id.tv_expression);
        ImageView imageView = convertView
                .findViewById(R.id.iv_delete);
        int emojiCode = getItem(position);
        // -1 marks a blank slot and must not reach Character.toChars, which throws
        // IllegalArgumentException for invalid code points.
        if (emojiCode == -1) {
            textView.setText("");
        } else {
            textView.setText(getEmojiStringByUnicode(emojiCode));
        }
        // Position 20 is the 21st cell. Its text is set INVISIBLE rather than GONE so the cell
        // keeps its size while the delete icon shows.
        if (position == 20) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 通过unicode码获取emoji字符串
     */
    private String getEmojiStringByUnicode(int unicode) {
        // Code points above U+FFFF become a surrogate pair, e.g. 0x1F600 gives a two-char string;
        // lower code points give a single char.
        return new String(Character.toChars(unicode));
    }
}
