/*
 * Gives typed access to the free-text answer layout: an EditText for the reply, a TextView for the
 * question, and a bindable Question. Static inflate and bind overloads create an instance for
 * layout_answer_text. The overloads without a component pass DataBindingUtil's default component
 * on to their deprecated forms. The subclass implements setQuestion, storing mQuestion and
 * scheduling the rebind, while getQuestion only reads the stored value.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Question;

/**
 * Base type for layout_answer_text. It exposes the answer field and title, and holds a
 * data.model.Question.
 */
public abstract class LayoutAnswerTextBinding extends ViewDataBinding {
  /**
   * No expression writes this field, so its text is whatever the user typed and must be read from
   * here.
   */
  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView title;

  /**
   * Change it only through setQuestion so the title is marked dirty and refreshed.
   */
  @Bindable
  protected Question mQuestion;

  protected LayoutAnswerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.title = title;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding ViewDataBinding returns.
    return ViewDataBinding.<LayoutAnswerTextBinding>inflateInternal(inflater, R.layout.layout_answer_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutAnswerTextBinding>inflateInternal(inflater, R.layout.layout_answer_text, null, false, component);
  }

  public static LayoutAnswerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_answer_text, or the cast fails.
    return (LayoutAnswerTextBinding)bind(component, view, R.layout.layout_answer_text);
  }
}
