/*
 * Binds one kind of row in a multi-provider list. The kind fixed at construction selects the view
 * type, the layout and the convert branch that casts and fills the row, so several instances with
 * different kinds can share one adapter.
 */
package com.stark.usersysui.lib.vip;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyStarBean;
import flc.ast.bean.MyTemperBean;
import flc.ast.bean.MyTextBean;
import flc.ast.bean.MyTimbreBean;

import java.text.SimpleDateFormat;

/**
 * Row provider shared by the app's list adapters; kind names the item type: 2 surname (String),
 * 3 saved record, 4 star sign, 5 wooden-fish timbre, 6 temper line, 7 titled text.
 */
@SuppressWarnings("rawtypes")
public class SharedItemProvider extends BaseItemProvider {

    private final int kind;

    public SharedItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // The type is 100 plus kind, so kind 4 reports 104 and each kind gets a view type of its
        // own.
        return 100 + kind;
    }

    @Override
    public int getLayoutId() {
        // Kinds 3 and 7 fill both tvName and tvDesc on item_row; every other kind fills only
        // tvName on item_cell.
        return kind == 3 || kind == 7 ? R.layout.item_row : R.layout.item_cell;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (kind) {
            case 3:
                MyRecordBean record = (MyRecordBean) item;
                // Type 1 gives career, 2 gives marriage, and any other value gives luck.
                int label = record.type == 1 ? R.string.career : record.type == 2 ? R.string.marriage : R.string.luck;
                // A new formatter is built from the pattern resource on each bind. The long time
                // is boxed to a Long, which the formatter reads as epoch milliseconds.
                String time = new SimpleDateFormat(getContext().getString(R.string.full_time_format)).format(record.time);
                holder.setText(R.id.tvName, getContext().getString(label) + "  " + time);
                // trim drops the second line when its three parts are empty strings: "A B C\n  "
                // becomes "A B C".
                holder.setText(R.id.tvDesc, (record.name1 + " " + record.label1 + " " + record.birth1 + "\n"
                        + record.name2 + " " + record.label2 + " " + record.birth2).trim());
                break;
            case 4:
                holder.setText(R.id.tvName, ((MyStarBean) item).getStarText());
                break;
            case 5:
                MyTimbreBean timbre = (MyTimbreBean) item;
                String path = timbre.getTimbrePath();
                // Keeps the text after the last slash, or the whole path when there is none.
                // "sounds/knock.mp3" gives "knock.mp3", and the next line cuts at the last dot to
                // show "knock".
                String name = path.substring(path.lastIndexOf('/') + 1);
                holder.setText(R.id.tvName, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                holder.setBackgroundResource(R.id.tvName, timbre.selected ? R.drawable.shape_button_select : R.drawable.shape_sex_unselected);
                holder.setTextColor(R.id.tvName, timbre.selected ? 0xFFFFFFFF : 0xFF682E01);
                break;
            case 6:
                MyTemperBean temper = (MyTemperBean) item;
                holder.setText(R.id.tvName, temper.getTemp1() + temper.unit);
                break;
            case 7:
                MyTextBean text = (MyTextBean) item;
                holder.setText(R.id.tvName, text.getT1());
                holder.setText(R.id.tvDesc, text.label);
                break;
            default:
                // Kind 2, and any kind not listed above, expects the item to be a String.
                holder.setText(R.id.tvName, (String) item);
                break;
        }
    }
}
