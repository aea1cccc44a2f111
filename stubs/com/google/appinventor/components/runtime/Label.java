// Stand-in for the component runtime's Label: a TextView on its form, with a Text property.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
  private final Form form;

  public Label(Form container) {
    super(container);
    form = container;
    container.add(this);
  }

  public void Text(String text) { setText(text); }

  @Override
  public Form getForm() { return form; }
}
