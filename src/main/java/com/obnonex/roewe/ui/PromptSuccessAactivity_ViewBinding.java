/*
 * Binds PromptSuccessAactivity's tv_prompt view to its tvPrompt field, throwing during binding
 * when the id is missing or the view is not a MyTextView. unbind clears the field and the target
 * reference, and a repeated unbind throws IllegalStateException.
 */
package com.obnonex.roewe.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class PromptSuccessAactivity_ViewBinding implements Unbinder {
  private PromptSuccessAactivity target;

  public PromptSuccessAactivity_ViewBinding(PromptSuccessAactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptSuccessAactivity_ViewBinding(PromptSuccessAactivity target, View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", MyTextView.class);
  }

  @Override
  public void unbind() {
    PromptSuccessAactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
