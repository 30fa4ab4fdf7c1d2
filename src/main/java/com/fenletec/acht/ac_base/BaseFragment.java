/*
 * Fragment counterpart of BaseActivity's top bar helpers: views are looked up in rootView, which a
 * subclass must assign before calling initTopNavigation or getView. Left and right bar clicks only
 * notify the listeners; unlike the activity version nothing here finishes the host. It also starts
 * activities with a Bundle under the package-name key that BaseActivity.getBundle reads, and hides
 * the keyboard, and both of these need the fragment to be attached to an activity.
 */
package com.fenletec.acht.ac_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenletec.acht.R;

@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment {


    /**
     * getView searches only inside this view, so it must be set before any lookup or getView
     * throws a NullPointerException.
     */
    protected View rootView;

    /**
     * 最上面导航栏
     *
     * @param color  -1 保持原色，0 黑底白字，1 白底黑字
     */
    public void initTopNavigation(String title, int color) {
        // Title-only bar with side icons and right text hidden; a bar view missing from rootView
        // makes getView return null and the following call throw.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        leftIV.setVisibility(View.GONE);
        titleTV.setText(title);

        switch (color) {
            // 即保持和原颜色一致
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }


    }

    private ImageView leftIV;
    private ImageView rightIV;
    private TextView titleTV;
    private TextView rightTV;


    /**
     * 最上面导航栏
     * @param resIcon       左侧图标
     */
    public void initTopNavigation(int resIcon, String title, int color) {
        // resIcon is applied without a -1 check; a left click runs leftListener if set and, unlike
        // the activity version, does nothing else.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        titleTV.setText(title);
        leftIV.setImageResource(resIcon);

        leftIV.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.OnClick();
            }
        });

        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * 最上面导航栏
     * @param leftRes       左侧图标
     * @param rightRes      右侧图标
     * @param color          -1 保持原色，0 黑底白字，1 白底黑字
     */
    public void initTopNavigation(int leftRes,String title, int rightRes, int color) {
        // A -1 for leftRes or rightRes keeps the layout's images; both icons keep their layout
        // visibility while only the right text is hidden.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightTV.setVisibility(View.GONE);

        if (leftRes!=-1 ){
            leftIV.setImageResource(leftRes);
        }

        if (rightRes!=-1) {
            rightIV.setImageResource(rightRes);
        }

        rightIV.setOnClickListener(v -> {
            if (rightListener!=null) {
                rightListener.OnClick();
            }
        });

        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }
        });
        titleTV.setText(title);
        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * 最上面导航栏
     */
    public void initTopNavigation(int leftRes,String title, String rightStr, int color) {
        // Right-text bar: the right icon is hidden and rightStr is shown in the right text view,
        // whose clicks go to rightListener.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);

        if (leftRes!=-1) {
            leftIV.setImageResource(leftRes);
        }

        rightIV.setVisibility(View.GONE);
        rightTV.setText(rightStr);
        rightTV.setOnClickListener(v -> {
            if (rightListener!=null) {
                rightListener.OnClick();
            }
        });

        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }

        });
        titleTV.setText(title);
        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }

    }

    public interface listenerRight {
        void OnClick();
    }


    public interface listenerLeft {
        void OnClick();
    }


    /**
     * Typed with BaseActivity's listener interfaces rather than this class's own, so callbacks
     * written for the activity can be passed to the setters unchanged; null until set and checked
     * on each click.
     */
    public BaseActivity.listenerLeft leftListener;
    public BaseActivity.listenerRight rightListener;

    /**
     * 左侧监听
     */
    public void OnclickLeft(BaseActivity.listenerLeft l) {
        this.leftListener = l;
    }

    /**
     * 右侧监听
     */
    public void OnclickRight(BaseActivity.listenerRight l) {
        this.rightListener = l;
    }

    /**
     * 打开新的Activity
     */
    public void startActivity(Class<? extends Activity> clasz, Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), clasz);
        if (bundle != null) {
            intent.putExtra(getActivity().getPackageName(), bundle);
        }
        getActivity().startActivity(intent);
    }

    /**
     * 键盘是否存在，存在就隐藏
     */
    public void hideSoftInput() {
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Same check as in BaseActivity: the whole softInputMode must equal STATE_HIDDEN to skip,
        // and with no focused view nothing is hidden.
        if (getActivity().getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int id) {
        // Unchecked cast to the caller's type; returns null for an id not inside rootView.
        return (T) rootView.findViewById(id);
    }


}
