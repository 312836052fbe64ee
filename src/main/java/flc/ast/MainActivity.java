/*
 * Main tab screen: a click on one of the three tab views calls showPage with that tab's index. In
 * one transaction, showPage adds the chosen page under the tag "page" plus its index on first use,
 * or shows it later. It also hides the other pages and marks only the chosen tab as selected.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.StarSignFragment;

/**
 * Launcher: shows one of the three tab pages above a bottom tab bar. A page is created the first
 * time its tab is chosen and then only hidden or shown.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tabFirst), findViewById(R.id.tabCalendar), findViewById(R.id.tabStar)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Pages are looked up by tag, so after a recreation the pages the manager restored are
            // shown or hidden rather than added a second time.
            Fragment page = fm.findFragmentByTag("page" + i);
            if (i != index) {
                if (page != null) {
                    ft.hide(page);
                }
            } else if (page == null) {
                // Index 0 creates FirstFragment, 1 creates CalendarFragment, and any other index
                // creates StarSignFragment.
                page = i == 0 ? new FirstFragment() : i == 1 ? new CalendarFragment() : new StarSignFragment();
                ft.add(R.id.flMain, page, "page" + i);
            } else {
                ft.show(page);
            }
            // After the loop exactly one tab is in the selected state, the one at index.
            tabs[i].setSelected(i == index);
        }
        // commit only schedules the transaction; the pages change on a later pass of the main
        // thread.
        ft.commit();
    }
}
