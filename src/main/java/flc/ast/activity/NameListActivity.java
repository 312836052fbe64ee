/*
 * Shows a three-column grid of candidate names handed over through the static nameList, leaving
 * out each name that contains any character of the static noStr. Callers set these statics before
 * starting the screen. Tapping a name stores it in DefinitionActivity.nameInfo and opens that
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FullNameAdapter;
import flc.ast.databinding.ActivityNameListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stark.common.bean.StkNamingBean;

public class NameListActivity extends BaseAc<ActivityNameListBinding> {
    public static List<StkNamingBean.NameInfo> nameList;
    public static String noStr = "";
    private FullNameAdapter fullAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_name_list;
    }

    @Override
    public void initView() {
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        fullAdapter = new FullNameAdapter();
        mDataBinding.recycleView.setAdapter(fullAdapter);
        fullAdapter.setOnItemClickListener(this);

        // The image view is handled by ActivityClickListener with code 3.
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public void initData() {
        // A null or empty nameList leaves the grid empty; an empty noStr shows every name
        // unfiltered.
        if (nameList != null && !nameList.isEmpty()) {
            if (noStr.isEmpty()) {
                fullAdapter.setList(nameList);
            } else {
                List<StkNamingBean.NameInfo> filteredList = new ArrayList<>();
                // Excluded characters go into a set so each name character costs one lookup; with
                // noStr "ab", a name holding a or b is dropped.
                HashSet<Character> noSet = new HashSet<>();
                for (int j = 0; j < noStr.length(); j++) {
                    noSet.add(noStr.charAt(j));
                }
                for (StkNamingBean.NameInfo nameInfo : nameList) {
                    boolean shouldInclude = true;
                    char[] nameChars = nameInfo.name.toCharArray();
                    // The first excluded character found ends the check for that name.
                    for (char c : nameChars) {
                        if (noSet.contains(c)) {
                            shouldInclude = false;
                            break;
                        }
                    }
                    if (shouldInclude) {
                        filteredList.add(nameInfo);
                    }
                }
                fullAdapter.setList(filteredList);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item is passed through DefinitionActivity's static field, which must be set
        // before the activity starts.
        DefinitionActivity.nameInfo = fullAdapter.getItem(position);
        startActivity(DefinitionActivity.class);
    }
}
