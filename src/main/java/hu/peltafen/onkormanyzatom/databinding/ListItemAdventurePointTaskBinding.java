/*
 * Base binding for a task row. It exposes the row's icon, name and state views and three bindable
 * values: a Task and two int drawable values for the start and end. Static factories inflate
 * list_item_adventure_point_task or bind a view already inflated from it. A concrete subclass
 * implements the three setters, and each getter returns the value last stored.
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
import hu.peltafen.onkormanyzatom.data.model.adventure.Task;

public abstract class ListItemAdventurePointTaskBinding extends ViewDataBinding {

    public final ImageView taskIcon;
    public final TextView taskName;
    public final ImageView taskState;

    /**
     * The three views come from the subclass's tree lookup and stay fixed for the life of the
     * binding.
     */
    protected ListItemAdventurePointTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView taskIcon, TextView taskName, ImageView taskState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskIcon = taskIcon;
        this.taskName = taskName;
        this.taskState = taskState;
    }

    public abstract void setTask(@Nullable Task Task);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    /**
     * Null until setTask is called.
     */
    @Bindable
    protected Task mTask;

    /**
     * Takes a primitive int, so the stored value can never be null and reads 0 until it is set.
     */
    public abstract void setEndDrawable(int EndDrawable);

    public int getEndDrawable() {
        return mEndDrawable;
    }

    @Bindable
    protected int mEndDrawable;

    public abstract void setStartDrawable(int StartDrawable);

    public int getStartDrawable() {
        return mStartDrawable;
    }

    @Bindable
    protected int mStartDrawable;

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the row is added to
     * root or only takes its layout parameters.
     */
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemAdventurePointTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_adventure_point_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAdventurePointTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row is not attached.
     */
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemAdventurePointTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_adventure_point_task, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing row view inflated from this layout.
     */
    @NonNull
    public static ListItemAdventurePointTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAdventurePointTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemAdventurePointTaskBinding)bind(bindingComponent, view, R.layout.list_item_adventure_point_task);
    }
}
