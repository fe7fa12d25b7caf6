package com.ixvera.base.ait;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @-mentions in text: each mention "@name " carries an AtUserForegroundColorSpan with the user's
 * name and id. Shown text uses the markup "@(name:NAME,id:ID)".
 */
public class AtUserHelper {

    private static final Pattern MARKUP = Pattern.compile("@\\(name:([^,)]*),id:([^)]*)\\)");

    /**
     * Replaces each markup with "@name" marked by a span holding the name and id.
     */
    public static Editable toAtUser(Editable editable) {
        Matcher matcher = MARKUP.matcher(editable.toString());
        SpannableStringBuilder out = new SpannableStringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(editable.subSequence(last, matcher.start()));
            String name = matcher.group(1);
            String text = "@" + name;
            AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(0);
            span.name = name;
            span.uid = matcher.group(2);
            span.atContent = text;
            int start = out.length();
            out.append(text);
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        out.append(editable.subSequence(last, editable.length()));
        return Editable.Factory.getInstance().newEditable(out);
    }

    /**
     * Turns each mention into a link drawn in color; a tap gives the listener the mention's uid
     * (when the TextView has a LinkMovementMethod).
     */
    public static CharSequence parseAtUserLink(Editable editable, int color, AtUserLinkOnClickListener listener) {
        SpannableStringBuilder out = new SpannableStringBuilder(editable);
        for (AtUserForegroundColorSpan span : out.getSpans(0, out.length(), AtUserForegroundColorSpan.class)) {
            int start = out.getSpanStart(span);
            int end = out.getSpanEnd(span);
            out.removeSpan(span);
            final String uid = span.uid;
            out.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(uid);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /**
     * Whether the edit from before to after typed a single "@" just before the cursor.
     */
    public static boolean isInputAt(String before, String after, int selectionEnd) {
        return after.length() == before.length() + 1 && selectionEnd > 0 && selectionEnd <= after.length()
                && after.charAt(selectionEnd - 1) == '@';
    }

    /**
     * Inserts the mention "@name " at the cursor in the given color.
     *
     * @param type 0: replaces the "@" just typed before the cursor; 1: inserts at the cursor
     */
    public static void appendChooseUser(EditText editText, String name, String id, TextWatcher watcher, int color, int type) {
        editText.removeTextChangedListener(watcher);
        Editable text = editText.getText();
        int cursor = Math.max(editText.getSelectionEnd(), 0);
        if (type == 0 && cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        String mention = "@" + name;
        AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(color);
        span.name = name;
        span.uid = id;
        span.atContent = mention;
        text.insert(cursor, mention + " ");
        text.setSpan(span, cursor, cursor + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(cursor + mention.length() + 1);
        editText.addTextChangedListener(watcher);
    }

    /**
     * When the edit deleted part of a mention, deletes the rest of it. Returns whether it did.
     */
    public static boolean isRemoveAt(EditText editText, TextWatcher watcher, SpannableStringBuilder before,
                                     SpannableStringBuilder after, Editable s, int beforeStart, int beforeEnd) {
        if (before == null || after == null || after.length() >= before.length()) {
            return false;
        }
        int deleteStart = beforeStart == beforeEnd ? beforeStart - 1 : beforeStart;
        int deleteEnd = beforeEnd;
        if (deleteStart < 0) {
            return false;
        }
        for (AtUserForegroundColorSpan span : before.getSpans(deleteStart, deleteEnd, AtUserForegroundColorSpan.class)) {
            int start = before.getSpanStart(span);
            int end = before.getSpanEnd(span);
            if (start < deleteEnd && end > deleteStart) {
                SpannableStringBuilder result = new SpannableStringBuilder(before);
                result.delete(Math.min(start, deleteStart), Math.max(end, deleteEnd));
                editText.removeTextChangedListener(watcher);
                s.replace(0, s.length(), result);
                editText.setSelection(Math.min(Math.min(start, deleteStart), s.length()));
                editText.addTextChangedListener(watcher);
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the cursor out of mentions: a cursor placed inside one moves to its end.
     */
    public static void addSelectionChangeListener(EditText editText) {
        editText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                super.sendAccessibilityEvent(host, eventType);
                if (eventType != AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    return;
                }
                Spannable text = editText.getText();
                int selection = editText.getSelectionEnd();
                if (selection != editText.getSelectionStart()) {
                    return;
                }
                for (AtUserForegroundColorSpan span : text.getSpans(selection, selection, AtUserForegroundColorSpan.class)) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    if (selection > start && selection < end) {
                        editText.setSelection(end);
                        return;
                    }
                }
            }
        });
    }
}
