/*
 * Week header row for a haibin CalendarView. It inflates a layout of day-label TextViews into
 * itself, relabels them when the start of the week changes, and marks the label that matches the
 * selected date. Labels come from a string array rotated by the start setting, and the marked
 * index is kept in a field so the previous mark can be cleared on the next selection.
 */
package flc.ast.view;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;

import flc.ast.R;

public class CustomWeekBar extends WeekBar {
    /**
     * Index of the child currently marked as selected; it starts at 0, so the first selection
     * clears child 0.
     */
    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_week, this, true);
        setBackgroundColor(Color.TRANSPARENT);
        // Both side paddings evaluate to 0 px at any density.
        int padding = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public final void onWeekStartChange(int i) {
        // Assumes seven TextView children and at least seven array entries. With start 2 the
        // labels shift left by one and wrap, so child 0 shows entry 1 and child 6 shows entry 0.
        // Any start other than 1 or 2 shifts right, so child 0 shows entry 6.
        for (int j = 0; j < getChildCount(); j++) {
            TextView textView = (TextView) getChildAt(j);
            String[] weekStrings = getContext().getResources().getStringArray(R.array.week_string_array);
            String weekText = "";
            if (i == 1) {
                weekText = weekStrings[j];
            } else if (i == 2) {
                if (j == 6) {
                    weekText = weekStrings[0];
                } else {
                    weekText = weekStrings[j + 1];
                }
            } else {
                if (j == 0) {
                    weekText = weekStrings[6];
                } else {
                    weekText = weekStrings[j - 1];
                }
            }
            textView.setText(weekText);
        }
    }

    @Override
    public final void onDateSelected(Calendar calendarDay, int weekStartDay) {
        getChildAt(selectedIndex).setSelected(false);
        // Maps the day's week value to a child index for the start setting. With start 1 it is
        // used as is; with start 2, value 0 maps to 6 and other values drop by one, so 3 gives 2;
        // otherwise it rises by one and 7 wraps to 0, so 6 gives 0.
        int day = calendarDay.week;
        int index;
        if (weekStartDay == 1) {
            index = day;
        } else if (weekStartDay == 2) {
            if (day + 1 == 1) index = 6;
            else index = day - 1;
        } else {
            index = day + 1;
            if (index == 7) index = 0;
        }
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }
}
