/*
 * Binds the single prompt text view of PromptAactivity3second for ButterKnife, throwing at bind
 * time if tv_prompt is absent or is not a MyTextView. unbind clears the field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.obnonex.roewe.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

public class PromptAactivity3second_ViewBinding implements Unbinder {
  private PromptAactivity3second target;

  public PromptAactivity3second_ViewBinding(PromptAactivity3second target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptAactivity3second_ViewBinding(PromptAactivity3second target, View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", MyTextView.class);
  }

  @Override
  public void unbind() {
    PromptAactivity3second target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
