/*
 * Lists tagged resources five per page and opens a tapped one in a web view, with a grid of
 * surname shortcuts that fill the search box. getData builds the request from page and keyText,
 * and results go to ConstInfoCallback kind 0. The refresh listener (NativeAdCallback id 23) pages
 * through getPage and loadPage. initView must run before initData, because initData fills
 * nameAdapter and initView creates it.
 */
package flc.ast.activity;

import flc.ast.R;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import ad.callback.NativeAdCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.MyNameAdapter;
import flc.ast.databinding.ActivityDictBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * 姓氏字典
 */
public class DictActivity extends BaseAc<ActivityDictBinding> {

    private HomeAdapter homeAdapter;
    private MyNameAdapter nameAdapter;
    /**
     * This is a 1-based page index; a new search resets it to 1 and loadPage moves it.
     */
    private int page = 1;
    private final int refreshTime = 200;
    /**
     * An empty value means no keyword filter is sent.
     */
    private String keyText = "";

    @Override
    public int onCreate() {
        return R.layout.activity_dict;
    }

    @Override
    public void initData() {
        // The shortcut grid holds exactly the eight strings surname_1 to surname_8, four per row.
        List<String> formatsAllow = new ArrayList<>();
        formatsAllow.add(getString(R.string.surname_1));
        formatsAllow.add(getString(R.string.surname_2));
        formatsAllow.add(getString(R.string.surname_3));
        formatsAllow.add(getString(R.string.surname_4));
        formatsAllow.add(getString(R.string.surname_5));
        formatsAllow.add(getString(R.string.surname_6));
        formatsAllow.add(getString(R.string.surname_7));
        formatsAllow.add(getString(R.string.surname_8));
        nameAdapter.setList(formatsAllow);
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new NativeAdCallback(this, 23));
    }

    private void getData() {
        Map<String, Object> params;
        // Without a keyword the shared parameter helper is used; with one, the same page and
        // pageSize of 5 are sent plus the keyword. For example, after a search, loadPage(ctx, 2)
        // sends page 2, pageSize 5 and that keyword.
        if (TextUtils.isEmpty(keyText)) {
            params = StkResApi.createParamMap(page, 5);
        } else {
            params = new HashMap<>();
            params.put("page", page);
            params.put("pageSize", 5);
            params.put("keyword", keyText);
        }
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/3uzH7ZaytY2", params, false, new ConstInfoCallback(this, 0));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.rvName.setLayoutManager(new GridLayoutManager(mContext, 4));
        nameAdapter = new MyNameAdapter();
        mDataBinding.rvName.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(this);
        mDataBinding.rvResource.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvResource.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
        mDataBinding.searchView.setOnClickListener(this);
        mDataBinding.backView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSearch) {
            // Because the box is read only at click time, the keyword stays fixed for later pages
            // until the next search.
            keyText = mDataBinding.etSearch.getText().toString();
            page = 1;
            getData();
        } else if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull final BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
        // The two adapters are told apart by identity, since both share this listener.
        if (baseQuickAdapter == nameAdapter) {
            // Tapping a surname only fills the search box; no request runs until the search icon
            // is clicked.
            mDataBinding.etSearch.setText(nameAdapter.getItem(pos));
        } else if (baseQuickAdapter == homeAdapter) {
            BaseWebviewActivity.open(mContext, homeAdapter.getItem(pos).getUrl(),
                    homeAdapter.getItem(pos).getName());
        }
    }

    /**
     * Static bridges for the list callback (ConstInfoCallback kind 0) and the refresh listener
     * (NativeAdCallback id 23).
     */
    public static HomeAdapter getHomeAdapter(DictActivity ctx) {
        return ctx.homeAdapter;
    }

    public static int getPage(DictActivity ctx) {
        return ctx.page;
    }

    public static void loadPage(DictActivity ctx, int page) {
        // The page is set before fetching because getData reads the field.
        ctx.page = page;
        ctx.getData();
    }
}
