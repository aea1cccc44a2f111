// Stand-in for the component runtime's Button: a button on its form, with a Text property, whose
// click fires the Click event.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
  private final Form form;

  public Button(Form container) {
    super(container);
    form = container;
    container.add(this);
    setOnClickListener(view -> form.fireEvent(this, "Click"));
  }

  public void Text(String text) { setText(text); }

  @Override
  public Form getForm() { return form; }
}
