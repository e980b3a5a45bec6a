// Stand-in for Material3's OutlinedTextField under a readable name: the label's content above an EditText showing
// value; each edit calls onValueChange with the new text.
package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {

    private TextFields() {
    }

    /**
     * Enabled, placeholder, icons, maxLines, minLines, visual transformation, keyboard options and
     * colours are ignored here, while Material3 uses each; the label sits above the field, not
     * inside its outline.
     */
    public static void textField(String value, Function1 onValueChange, S.n_2 modifier, boolean unused,
            styled.TextLook textStyle, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            Object colors, G.o_2 composer, int changed) {
        composer.P(-1706380226);
        LinearLayout field = new LinearLayout(composer.context());
        field.setOrientation(LinearLayout.VERTICAL);
        composer.beginNode(field);
        composer.currentNode().modifier = modifier;
        if (label != null) {
            label.invoke(composer, 0);
        }
        // The EditText is remembered, so focus and cursor stay while the user types; its watcher follows this pass.
        Object remembered = composer.F();
        EditText editText;
        if (remembered instanceof EditText) {
            editText = (EditText) remembered;
            if (editText.getParent() != null) {
                ((ViewGroup) editText.getParent()).removeView(editText);
            }
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        } else {
            editText = new EditText(composer.context());
            // Material's minimum size for a text field, so an empty one shows and can be tapped.
            editText.setMinWidth(S.ModifierChain.px(editText, 280));
            editText.setMinHeight(S.ModifierChain.px(editText, 56));
            composer.a0(editText);
        }
        editText.setSingleLine(singleLine);
        if (!editText.getText().toString().equals(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
        // Only one size from the style reaches the EditText, in sp and only when specified;
        // Material3 applies the whole text style.
        if (textStyle instanceof s0.v_2 && v2.a_2.isSpecified(((s0.v_2) textStyle).b)) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, v2.a_2.value(((s0.v_2) textStyle).b));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (!text.toString().equals(value)) {
                    onValueChange.invoke(text.toString());
                }
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
        composer.emitView(editText, null);
        composer.endNode();
        composer.q(false);
    }
}
