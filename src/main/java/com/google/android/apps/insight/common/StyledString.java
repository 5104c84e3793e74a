package com.google.android.apps.insight.common;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

/**
 * An extension of {@link SpannableStringBuilder} that allows text styling to be
 * added fairly easily. The most recent append() call provides the reference
 * point for all styling actions.
 * 
 * <p>
 * Example:
 * <pre>
 * new StyledString(&quot;Normal text. &quot;)
 *   .append(&quot;Bold text.&quot;)
 *   .bold()
 *   .appendLine(&quot;Normal text.&quot;)
 *   .append(&quot;Bold blue text.&quot;)
 *   .bold()
 *   .blue()
 *   .toString();
 * </pre>
 * 
 */
public class StyledString extends SpannableStringBuilder {

	/**
	 * lastStart and lastEnd bound the text added by the most recent append(). Every styling call
	 * applies to that range only.
	 */
	private int lastStart = 0;

	private int lastEnd = 0;

	public StyledString() {
	}

	public StyledString(CharSequence text) {
		append(text);
	}

	@Override
	public StyledString append(CharSequence text) {
		// The length is recorded before and after super.append so the range covers exactly the new
		// text. An empty append leaves a zero-length range.
		lastStart = length();
		super.append(text);
		lastEnd = length();
		return this;
	}

	/**
	 * Appends "\n" + text unless the content is empty, in which case just text
	 * is appended.
	 */
	public StyledString appendLine(CharSequence text) {
		// When a newline is prepended, it falls inside the range that the next styling call
		// covers.
		return append(length() > 0 ? "\n" + text : text);
	}

	public StyledString setSpan(Object span) {
		// Applies the span to the most recently appended text.
		setSpan(span, lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/* COLOR */
	public StyledString red() {
		return color(0xFFFF4040);
	}

	public StyledString orange() {
		return color(0xFFFFD040);
	}

	public StyledString yellow() {
		return color(0xFFFFE000);
	}

	public StyledString green() {
		return color(0xFF60FF60);
	}

	public StyledString blue() {
		return color(0xFF0000A0);
	}

	public StyledString violet() {
		return color(0xFFA000A0);
	}

	public StyledString white() {
		return color(0xFFFFFFFF);
	}

	public StyledString gray() {
		return color(0xFFA0A0A0);
	}

	public StyledString darkgray() {
		return color(0xFF404040);
	}

	public StyledString black() {
		return color(0xFF000000);
	}

	@SuppressWarnings("null")
	public StyledString center() {
		return setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
	}

	public StyledString normal() {
		return setSpan(new StyleSpan(Typeface.NORMAL));
	}

	public StyledString bold() {
		return setSpan(new StyleSpan(Typeface.BOLD));
	}

	public StyledString italic() {
		return setSpan(new StyleSpan(Typeface.ITALIC));
	}

	public StyledString underline() {
		return setSpan(new UnderlineSpan());
	}

	public StyledString size(int pixels) {
		// The true flag makes AbsoluteSizeSpan read the value as density-independent pixels.
		return setSpan(new AbsoluteSizeSpan(pixels, true));
	}

	public StyledString color(int color) {
		return setSpan(new ForegroundColorSpan(color));
	}

	public StyledString appearance(Context context, int appearance) {
		return setSpan(new TextAppearanceSpan(context, appearance));
	}

	public StyledString clickable(final TextView view,
			final View.OnClickListener listener) {
		// A ClickableSpan receives taps only when the TextView uses a LinkMovementMethod, so that
		// is installed first.
		clickable(view);
		return clickable(listener);
	}

	public StyledString clickable(final View.OnClickListener listener) {
		ClickableSpan span = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				listener.onClick(widget);
			}
		};
		return setSpan(span);
	}

	public static void clickable(TextView view) {
		MovementMethod m = view.getMovementMethod();
		// An existing LinkMovementMethod is kept. Any other movement method is replaced.
		if ((m == null) || !(m instanceof LinkMovementMethod)) {
			view.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	public StyledString bullet() {
		// 8 is the gap width in pixels between the bullet and the text.
		return setSpan(new BulletSpan(8));
	}

	/**
	 * Shows an image, aligned to the baseline, over the most recently
	 * appended text.
	 */
	public StyledString imageOnBaseline(Drawable image, int height) {
		return image(image, height, ImageSpan.ALIGN_BASELINE);
	}

	/**
	 * Shows an image, aligned to the bottom of the line, over the most
	 * recently appended text.
	 */
	public StyledString imageOnBottom(Drawable image, int height) {
		return image(image, height, ImageSpan.ALIGN_BOTTOM);
	}

	private StyledString image(Drawable image, int height, int imageSpanMode) {
		// Prepare the image.
		int width = (image.getIntrinsicWidth() * height)
				/ image.getIntrinsicHeight();
		image.setBounds(0, 0, width, height);
		// Set the span.
		return setSpan(new ImageSpan(image, imageSpanMode));
	}

	/**
	 * Makes part of the text a clickable link.
	 */
	public void makeLinkClickable(String startTag, String endTag,
			final View.OnClickListener listener) {
		char[] text = new char[length()];
		getChars(0, text.length, text, 0);
		String string = new String(text);
		int start = string.indexOf(startTag);
		// The end tag is searched only after the start tag, and only the first pair is handled.
		int end = string.indexOf(endTag, start + startTag.length());
		if(start == -1 || end == -1){
			throw new IllegalStateException(
					"StyledString does not contain \"" + startTag + "..." + endTag + "\"; text: \"" + string + "\"");
		}
		ClickableSpan span = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				listener.onClick(widget);
			}
		};
		// Make link clickable.
		setSpan(span, start + startTag.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Replace tags with empty string.
		replace(end, end + endTag.length(), "");
		// The end tag was removed first, so start still points at the start tag. The span was set
		// before both removals and shifts with its text, ending over just the link text.
		replace(start, start + startTag.length(), "");
	}

	/**
	 * Replaces tag in text by an image.
	 */	
	public void replaceByImage(String tag, Drawable image, int height, int imageSpanMode) {
		char[] text = new char[length()];
		getChars(0, text.length, text, 0);
		String string = new String(text);
		int start = string.indexOf(tag);
		if(start == -1){
			throw new IllegalStateException(
					"StyledString does not contain \"" + tag + "\"; text: \"" + string + "\"");
		}
		// Prepare the image.
		int width = (image.getIntrinsicWidth() * height)
				/ image.getIntrinsicHeight();
		image.setBounds(0, 0, width, height);
		// Set the span.
		replace(start, start + tag.length(), " ");
		// The tag collapses to one space, and the image span covers exactly that character. Only
		// the first occurrence is replaced.
		setSpan(new ImageSpan(image, imageSpanMode), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
