/*
 * Declares the views and the bindable EducationTrail of the explorer detail layout, which a
 * concrete subclass fills in, plus factory methods that create a binding. Each inflate or bind
 * overload without a component forwards to its deprecated counterpart with DataBindingUtil's
 * default component. Those counterparts call into ViewDataBinding with the
 * activity_explorer_detail layout id. The trail is written only through the abstract setTrail, so
 * the subclass can flag the change and rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityExplorerDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image;
    @NonNull
    public final android.widget.RelativeLayout number;
    @NonNull
    public final android.widget.TextView place;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    /**
     * Holds the last trail passed to setTrail, and stays null until one is set.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.EducationTrail mTrail;

    /**
     * The subclass passes in the views already located and cast. The local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityExplorerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView image
        , android.widget.RelativeLayout number
        , android.widget.TextView place
        , android.widget.LinearLayout scrollContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image = image;
        this.number = number;
        this.place = place;
        this.scrollContent = scrollContent;
    }
    public abstract void setTrail(@Nullable hu.peltafen.onkormanyzatom.data.model.EducationTrail Trail);
    /**
     * Returns the stored field only; it never reads anything back from the views.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.EducationTrail getTrail() {
        return mTrail;
    }
    /**
     * root and attachToRoot keep the meaning they have in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExplorerDetailBinding>inflateInternal(inflater, R.layout.activity_explorer_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExplorerDetailBinding>inflateInternal(inflater, R.layout.activity_explorer_detail, null, false, component);
    }
    /**
     * The view must already have been inflated from activity_explorer_detail, or the cast to this
     * type fails.
     */
    @NonNull
    public static ActivityExplorerDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExplorerDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExplorerDetailBinding)bind(component, view, R.layout.activity_explorer_detail);
    }
}
