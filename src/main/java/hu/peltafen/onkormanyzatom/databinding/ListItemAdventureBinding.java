/*
 * Base binding for the adventure list item. It exposes the seven child views of
 * list_item_adventure as public final fields and keeps the current Adventure in a bindable field.
 * Static factories either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass implements setAdventure to store the value and schedule a view update;
 * getAdventure only returns the value last stored.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemAdventureBinding extends ViewDataBinding {

    public final ImageView cup;
    public final ImageView delete;
    public final ImageView download;
    public final PlaceholderImageView image;
    public final TextView lead;
    public final ImageView refresh;
    public final TextView title;

    /**
     * Subclasses pass in the views they located in the inflated tree; because the fields are
     * final, the set of views is fixed for the life of the binding.
     */
    protected ListItemAdventureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cup, ImageView delete, ImageView download, PlaceholderImageView image, TextView lead, ImageView refresh, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cup = cup;
        this.delete = delete;
        this.download = download;
        this.image = image;
        this.lead = lead;
        this.refresh = refresh;
        this.title = title;
    }

    public abstract void setAdventure(@Nullable Adventure Adventure);

    @Nullable
    public Adventure getAdventure() {
        return mAdventure;
    }

    @Bindable
    protected Adventure mAdventure;

    /**
     * Uses the component registered as default with DataBindingUtil. attachToRoot decides whether
     * the new view is added to root, or whether root only supplies layout parameters.
     */
    @NonNull
    public static ListItemAdventureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemAdventureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_adventure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAdventureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the item view is left unattached and gets no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemAdventureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_adventure, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists; that view is expected to come from the list_item_adventure
     * layout.
     */
    @NonNull
    public static ListItemAdventureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemAdventureBinding)bind(bindingComponent, view, R.layout.list_item_adventure);
    }
}
