/*
 * Declares the views and bindable task of the video task screen, plus the static ways to create
 * its binding; setTask is abstract and left to a subclass. Every inflate and bind overload targets
 * the fragment_adventure_video_task layout, using the default component where none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Task;

public abstract class FragmentAdventureVideoTaskBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor from the slots the
     * subclass resolved.
     */
    @NonNull
    public final LinearLayout scrollContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout youtubeContainer;
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;
    @NonNull
    public final TextView youtubeWarningText;
    /**
     * Null until setTask runs; getTask returns it without a check.
     */
    @Bindable
    protected Task mTask;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentAdventureVideoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout scrollContent, androidx.constraintlayout.widget.ConstraintLayout youtubeContainer,
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer,
        TextView youtubeWarningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContent = scrollContent;
        this.youtubeContainer = youtubeContainer;
        this.youtubePlayer = youtubePlayer;
        this.youtubeWarningText = youtubeWarningText;
    }
    public abstract void setTask(@Nullable Task Task);
    @Nullable
    public Task getTask() {
        return mTask;
    }
    /**
     * With attachToRoot false, the caller must add binding.getRoot() to the hierarchy itself.
     */
    @NonNull
    public static FragmentAdventureVideoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureVideoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventureVideoTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_video_task, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentAdventureVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventureVideoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdventureVideoTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_video_task, null, false, component);
    }
    /**
     * view must be the root of a fragment_adventure_video_task layout for the cast in the
     * two-argument bind to hold.
     */
    @NonNull
    public static FragmentAdventureVideoTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdventureVideoTaskBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentAdventureVideoTaskBinding)bind(component, view, R.layout.fragment_adventure_video_task);
    }
}
