/*
 * Gives typed access to the views of the fragment_accept_statements layout and carries two
 * bindable values, a Spanned text and a Boolean progress flag. The views are two check boxes,
 * their texts, a ProgressButton and the scroll container. Instances come from the static inflate
 * or bind methods, which inflate that layout or wrap a view already inflated. The shorter
 * overloads forward with DataBindingUtil's default component. Subclasses implement both setters,
 * and each getter returns its protected field as last set, null before any set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;

public abstract class FragmentAcceptStatementsBinding extends ViewDataBinding {

    public final CheckBox acceptCb;

    public final TextView acceptTv;

    public final TextView accessibilityText;

    public final CheckBox contributeCb;

    public final ProgressButton register;

    public final LinearLayout scrollContent;

    public final NestedScrollView scrollView;

    public final TextView textView;

    public final View topBarrier;

    @Bindable
    protected Spanned mAcceptText;

    @Bindable
    protected Boolean mProgressVisible;

    /**
     * Views arrive in a fixed order. acceptCb and contributeCb are both CheckBoxes, and acceptTv,
     * accessibilityText and textView are all TextViews, so a swap would compile but bind the wrong
     * view.
     */
    protected FragmentAcceptStatementsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox acceptCb, TextView acceptTv, TextView accessibilityText,
            CheckBox contributeCb, ProgressButton register, LinearLayout scrollContent,
            NestedScrollView scrollView, TextView textView, View topBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.acceptTv = acceptTv;
        this.accessibilityText = accessibilityText;
        this.contributeCb = contributeCb;
        this.register = register;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.textView = textView;
        this.topBarrier = topBarrier;
    }

    public abstract void setAcceptText(@Nullable Spanned acceptText);

    @Nullable
    public Spanned getAcceptText() {
        return mAcceptText;
    }

    /**
     * Implementations store the value in mProgressVisible, which getProgressVisible returns.
     */
    public abstract void setProgressVisible(@Nullable Boolean ProgressVisible);

    @Nullable
    public Boolean getProgressVisible() {
        return mProgressVisible;
    }

    @NonNull
    public static FragmentAcceptStatementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcceptStatementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAcceptStatementsBinding>inflateInternal(inflater, R.layout.fragment_accept_statements, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcceptStatementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcceptStatementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentAcceptStatementsBinding>inflateInternal(inflater, R.layout.fragment_accept_statements, null, false, component);
    }

    public static FragmentAcceptStatementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcceptStatementsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding built for view, and the cast assumes view is that
        // layout's root.
        return (FragmentAcceptStatementsBinding)bind(component, view, R.layout.fragment_accept_statements);
    }
}
