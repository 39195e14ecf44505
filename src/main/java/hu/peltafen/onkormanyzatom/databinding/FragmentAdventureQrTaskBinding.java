/*
 * Declares the views and bindable task state of the QR task screen, plus the static ways to create
 * its binding; setTask and setCompleted are abstract and left to a subclass. Every inflate and
 * bind overload ends in the fragment_adventure_qr_task layout, using the default component where
 * none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Task;

public abstract class FragmentAdventureQrTaskBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the slots the subclass
     * resolved.
     */
    @NonNull
    public final androidx.camera.view.PreviewView cameraPreview;
    @NonNull
    public final TextView completedLabel;
    @NonNull
    public final TextView completedTitle;
    @NonNull
    public final TextView description;
    @NonNull
    public final android.widget.RelativeLayout previewContainer;
    @NonNull
    public final android.widget.ImageView readImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollContent;
    @NonNull
    public final TextView title;
    @Bindable
    protected Task mTask;
    @Bindable
    protected Boolean mCompleted;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentAdventureQrTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.camera.view.PreviewView cameraPreview, TextView completedLabel, TextView completedTitle,
        TextView description, android.widget.RelativeLayout previewContainer, android.widget.ImageView readImage,
        androidx.constraintlayout.widget.ConstraintLayout scrollContent, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.completedLabel = completedLabel;
        this.completedTitle = completedTitle;
        this.description = description;
        this.previewContainer = previewContainer;
        this.readImage = readImage;
        this.scrollContent = scrollContent;
        this.title = title;
    }
    public abstract void setTask(@Nullable Task Task);
    @Nullable
    public Task getTask() {
        return mTask;
    }
    public abstract void setCompleted(@Nullable Boolean Completed);
    @Nullable
    public Boolean getCompleted() {
        return mCompleted;
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add
     * binding.getRoot() to the hierarchy itself.
     */
    @NonNull
    public static FragmentAdventureQrTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureQrTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventureQrTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_qr_task, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAdventureQrTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureQrTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventureQrTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_qr_task, null, false, component);
    }
    /**
     * view must be the root of a fragment_adventure_qr_task layout, because the two-argument bind
     * casts on that basis.
     */
    @NonNull
    public static FragmentAdventureQrTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdventureQrTaskBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAdventureQrTaskBinding)bind(component, view, R.layout.fragment_adventure_qr_task);
    }
}
