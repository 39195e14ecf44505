/*
 * Holds the view references and the bindable task for the audio task layout, with static factories
 * that inflate R.layout.fragment_adventure_audio_task or bind a view already inflated from it. The
 * seek bar, play icon and scroll container are public, so code using the binding can reach them
 * directly; the task text view is held only by the subclass. setTask is abstract; the subclass
 * stores mTask and schedules a rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.adventure.Task;

public abstract class FragmentAdventureAudioTaskBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Backing field returned by getTask; only the subclass setter writes it.
   */
  @Bindable
  protected Task mTask;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected FragmentAdventureAudioTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar audioSeekBar, ImageView play, LinearLayout scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.play = play;
    this.scrollContent = scrollContent;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  @NonNull
  public static FragmentAdventureAudioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureAudioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdventureAudioTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_audio_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventureAudioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventureAudioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentAdventureAudioTaskBinding>inflateInternal(inflater, R.layout.fragment_adventure_audio_task, null, false, component);
  }

  public static FragmentAdventureAudioTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventureAudioTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout id, then casts the result to this type.
    return (FragmentAdventureAudioTaskBinding)bind(component, view, R.layout.fragment_adventure_audio_task);
  }
}
