/*
 * Base screen. onCreate binds the layout id returned by the abstract onCreate() and stores the
 * binding in mDataBinding. It then calls initView and initData in that order, so both can use the
 * bound views. The activity is itself the click and item-click listener, and passes each event to
 * an overridable callback that does nothing by default.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout named by onCreate(), then runs initView and
 * initData, and forwards view and list-item clicks to the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {

    public T mDataBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** The layout id of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Subclasses override this and register the activity as the click listener of the views they
     * handle.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Starts the given activity with an explicit intent that carries no extras.
     */
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
