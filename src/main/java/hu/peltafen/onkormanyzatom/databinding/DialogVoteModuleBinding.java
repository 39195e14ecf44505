/*
 * Gives typed access to the views of the dialog_vote_module layout and carries one bindable
 * MenuModule for it. The static inflate and bind methods produce an instance in one of two ways:
 * they inflate that layout, or they wrap a view that is already inflated. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * A subclass receives the located views through the constructor, which stores them in final
 * fields, and must implement setModule; getModule only reads the protected field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.MenuModule;

public abstract class DialogVoteModuleBinding extends ViewDataBinding {

    public final TextView feedback;

    public final FrameLayout feedbackContainer;

    public final ImageView image;

    public final CardView imageMask;

    public final LinearLayout info;

    public final TextView infoText;

    public final LinearLayout negative;

    public final LinearLayout positive;

    public final ProgressBar progressBar;

    public final View shadow;

    public final TextView title;

    public final LinearLayout voteActionContainer;

    @Bindable
    protected MenuModule mModule;

    /**
     * The first three arguments go to ViewDataBinding and the rest are the layout's views in a
     * fixed order. Four parameters are LinearLayouts and three are TextViews, so a swapped
     * argument would still compile but put the wrong view in a field.
     */
    protected DialogVoteModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView feedback, FrameLayout feedbackContainer, ImageView image, CardView imageMask,
            LinearLayout info, TextView infoText, LinearLayout negative, LinearLayout positive,
            ProgressBar progressBar, View shadow, TextView title, LinearLayout voteActionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.feedbackContainer = feedbackContainer;
        this.image = image;
        this.imageMask = imageMask;
        this.info = info;
        this.infoText = infoText;
        this.negative = negative;
        this.positive = positive;
        this.progressBar = progressBar;
        this.shadow = shadow;
        this.title = title;
        this.voteActionContainer = voteActionContainer;
    }

    /**
     * Implementations store the value in mModule, which getModule returns; null is accepted.
     */
    public abstract void setModule(@Nullable MenuModule module);

    @Nullable
    public MenuModule getModule() {
        return mModule;
    }

    @NonNull
    public static DialogVoteModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoteModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVoteModuleBinding>inflateInternal(inflater, R.layout.dialog_vote_module, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVoteModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoteModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogVoteModuleBinding>inflateInternal(inflater, R.layout.dialog_vote_module, null, false, component);
    }

    public static DialogVoteModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoteModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, and the cast
        // assumes view is the root of that layout.
        return (DialogVoteModuleBinding)bind(component, view, R.layout.dialog_vote_module);
    }
}
