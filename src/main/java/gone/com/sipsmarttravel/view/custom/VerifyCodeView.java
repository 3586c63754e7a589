/*
 * Builds one single-digit EditText per cell in setup and keeps them in cells, the only state that
 * focus moves, getVerifyCode and clear share. Each cell's text watcher moves focus forward and
 * reports to the listener after every change; its key listener turns a delete in an empty cell
 * into clearing the cell before it. setup must run before the row does anything, and calling it
 * again replaces all cells.
 */
package gone.com.sipsmarttravel.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit cells for an SMS code. Typing a digit moves to the next cell, deleting in an
 * empty cell moves back; the listener hears when every cell is filled and when one is emptied.
 */
public class VerifyCodeView extends LinearLayout {

    public interface VerifyCodeListener {
        void onComplete(String code);

        void onIncomplete();
    }

    /**
     * Starts empty, so before setup getVerifyCode returns an empty string and clear does nothing.
     */
    private EditText[] cells = new EditText[0];
    private VerifyCodeListener listener;

    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds count cells, each cellWidth pixels wide with cellSpacing pixels between them and text
     * of textSize pixels.
     */
    public void setup(int count, int cellWidth, int cellSpacing, int textSize) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        cells = new EditText[count];
        for (int i = 0; i < count; i++) {
            final int index = i;
            EditText cell = new EditText(getContext());
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per cell; with the number input type the keyboard offers digits.
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            LayoutParams params = new LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT);
            // Spacing goes only between cells: 6 cells of 24 dp with 16 dp gaps take 6·24 + 5·16 =
            // 224 dp.
            if (i > 0) params.leftMargin = cellSpacing;
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last cell keeps focus when filled. The listener hears every change,
                    // emptying included, so it follows complete and incomplete states as they
                    // happen.
                    if (s.length() == 1 && index + 1 < cells.length) cells[index + 1].requestFocus();
                    notifyListener();
                }
            });
            cell.setOnKeyListener((v, keyCode, event) -> {
                // Example: cells "1", "2", "" with the cursor in the third; delete empties the
                // second cell and moves there, its watcher reports "1" as incomplete, and
                // returning true keeps the key from going further.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && cells[index].length() == 0 && index > 0) {
                    cells[index - 1].setText("");
                    cells[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            cells[i] = cell;
            addView(cell, params);
        }
    }

    public void setListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    /**
     * The digits typed so far, in cell order.
     */
    public String getVerifyCode() {
        StringBuilder code = new StringBuilder();
        for (EditText cell : cells) code.append(cell.getText());
        return code.toString();
    }

    /**
     * Empties every cell and puts the cursor back in the first one.
     */
    public void clear() {
        // Each setText fires that cell's watcher, so the listener may hear onIncomplete several
        // times while clearing.
        for (EditText cell : cells) cell.setText("");
        if (cells.length > 0) cells[0].requestFocus();
    }

    private void notifyListener() {
        if (listener == null) return;
        String code = getVerifyCode();
        if (code.length() == cells.length) listener.onComplete(code);
        else listener.onIncomplete();
    }
}
