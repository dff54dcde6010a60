/*
 * Binds the activity's three annotated views by id and sets them back to null on unbind.
 */
package com.obnonex.cmp.business.voicecommand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class VoiceCommandActivity_ViewBinding implements Unbinder {
  private VoiceCommandActivity target;

  @UiThread
  public VoiceCommandActivity_ViewBinding(VoiceCommandActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceCommandActivity_ViewBinding(VoiceCommandActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is not found or the view has the
    // wrong type.
    target.avcVoiceDecibel = Utils.findRequiredViewAsType(source, R.id.avc_voiceDecibel, "field 'avcVoiceDecibel'", ImageView.class);
    target.avcCommandDescription = Utils.findRequiredViewAsType(source, R.id.avc_commandDescription, "field 'avcCommandDescription'", TextView.class);
    target.avcTouchToRecord = Utils.findRequiredViewAsType(source, R.id.avc_touchToRecord, "field 'avcTouchToRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceCommandActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avcVoiceDecibel = null;
    target.avcCommandDescription = null;
    target.avcTouchToRecord = null;
  }
}
