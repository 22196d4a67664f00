/*
 * Looks up the seven child views of the Ramadan alert layout once and holds them as typed,
 * non-null fields under a CardView root. Callers either inflate the layout through this class or
 * bind an existing view. Both paths end in bind, which checks every id in a fixed order and throws
 * with the resource name of the first view not found. A binding object therefore only exists when
 * all seven views are present.
 */
package com.norrara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrara.R;

public final class DialogRamadanAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final AppCompatButton buttonCopy;

  @NonNull
  public final Button buttonSupport;

  @NonNull
  public final TextView textMainMessage;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textSupportPrompt;

  private DialogRamadanAlertBinding(@NonNull CardView rootView, @NonNull TextView buttonClose,
      @NonNull AppCompatButton buttonCopy, @NonNull Button buttonSupport,
      @NonNull TextView textMainMessage, @NonNull TextView textMainTitle,
      @NonNull TextView textSource, @NonNull TextView textSupportPrompt) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCopy = buttonCopy;
    this.buttonSupport = buttonSupport;
    this.textMainMessage = textMainMessage;
    this.textMainTitle = textMainTitle;
    this.textSource = textSource;
    this.textSupportPrompt = textSupportPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static DialogRamadanAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRamadanAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, so the root passed to
    // bind is the inflated layout rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ramadan_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRamadanAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first missing view's id for the error message below.
    missingId: {
      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_copy;
      AppCompatButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_support;
      Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.text_main_message;
      TextView textMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMainMessage == null) {
        break missingId;
      }

      id = R.id.text_main_title;
      TextView textMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainTitle == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_support_prompt;
      TextView textSupportPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPrompt == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws if the root view is not a
      // CardView.
      return new DialogRamadanAlertBinding((CardView) rootView, buttonClose, buttonCopy,
          buttonSupport, textMainMessage, textMainTitle, textSource, textSupportPrompt);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
