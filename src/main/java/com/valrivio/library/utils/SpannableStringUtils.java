/*
 * Builds Android spannable text that colours, resizes, bolds, underlines, strikes, indents or
 * makes clickable parts of a string. Parts are found either by explicit index ranges or by the
 * first occurrence of a match text found with indexOf. The apply* methods call a build* method,
 * set the result on the given TextView, then install a movement method so the ClickableSpans react
 * to taps, choosing the custom one when the view is a ClickableSpanTextView. The clickable
 * builders append one space to the text and wrap each listener in a ClickableSpan that clears the
 * selection before forwarding the click. The outer class's methods are all static and keep no
 * shared state, and the later public methods only forward to the builders above them.
 */
package com.valrivio.library.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.valrivio.library.widget.ClickableLinkMovementMethod;
import com.valrivio.library.widget.ClickableSpanTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility helpers for building / applying common span styles to text.
 * - Clickable spans with individual colours
 * - Size + colour combos for differently coloured runs on the same line
 */
public class SpannableStringUtils {

	/**
	 * Apply a clickable span to the range {@code startIndex..endIndex} of {@code fullText}
	 * and set the result on {@code targetTextView}.
	 */
	public static SpannableString applyClickableSpanToRange(
			TextView targetTextView,
			String fullText,
			int textSizeSp,
			int startIndex,
			int endIndex,
			int spanColor,
			View.OnClickListener onClickListener
	) {
		// The builder does all the span work; this method only adds the TextView steps. The built
		// text is fullText plus one trailing space, so the indices need 0 <= startIndex <=
		// endIndex <= fullText.length() + 1, or setSpan throws before the view is touched.
		SpannableString spannableString = buildClickableRange(
				fullText, textSizeSp, startIndex, endIndex, spanColor, onClickListener
		);

		// ClickableSpans only respond to taps once a movement method is installed, which the
		// branch below does after the text is set.
		targetTextView.setText(spannableString);

		// A ClickableSpanTextView gets ClickableLinkMovementMethod through its own setter. Any
		// other TextView gets the framework LinkMovementMethod singleton.
		if (targetTextView instanceof ClickableSpanTextView) {
			((ClickableSpanTextView) targetTextView)
					.setLocalLinkMovementMethod(ClickableLinkMovementMethod.getInstance());
		} else {
			targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return spannableString;
	}

	/**
	 * Apply a clickable span to {@code matchText} inside {@code fullText}.
	 * - Uses the custom movement method for {@link ClickableSpanTextView}
	 * - Otherwise uses the standard {@link LinkMovementMethod}
	 */
	public static SpannableString applyClickableSpanToMatch(
			TextView targetTextView,
			String fullText,
			String matchText,
			int matchTextSizeSp,
			int spanColor,
			View.OnClickListener onClickListener
	) {
		// Build the clickable spannable
		SpannableString spannableString = buildClickableSubstring(
				fullText, matchText, matchTextSizeSp, spanColor, onClickListener
		);

		// Always set to the TextView you’re given
		targetTextView.setText(spannableString);

		if (targetTextView instanceof ClickableSpanTextView) {
			// Custom movement method of the clickable-span view
			((ClickableSpanTextView) targetTextView)
					.setLocalLinkMovementMethod(ClickableLinkMovementMethod.getInstance());
		} else {
			// Fall back to standard
			targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return spannableString;
	}

	/**
	 * Apply two different ClickableSpans to two different substrings inside {@code fullText}.
	 */
	public static SpannableString applyDualClickableSpans(
			TextView targetTextView,
			String fullText,
			int matchTextSizeSp,
			String firstMatchToken,
			String secondMatchToken,
			int firstColor,
			int secondColor,
			View.OnClickListener firstOnClickListener,
			View.OnClickListener secondOnClickListener
	) {
		// Build a single spannable with two clickable regions
		SpannableString spannableString = buildDualClickableMatches(
				fullText, matchTextSizeSp,
				firstMatchToken, secondMatchToken,
				firstColor, secondColor,
				firstOnClickListener, secondOnClickListener
		);

		// If either token is absent from fullText, its indexOf gives -1 and the builder's setSpan
		// throws before this line, so the view keeps its old text.
		targetTextView.setText(spannableString);

		if (targetTextView instanceof ClickableSpanTextView) {
			((ClickableSpanTextView) targetTextView)
					.setLocalLinkMovementMethod(ClickableLinkMovementMethod.getInstance());
		} else {
			targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return spannableString;
	}

	/**
	 * Colour the first range, make the second range coloured and clickable,
	 * and set the result on {@code targetTextView}.
	 */
	public static SpannableString applyTwoColorClickableRanges(
			TextView targetTextView,
			String fullText,
			int textSizeSp,
			int firstStart,
			int firstEnd,
			int secondStart,
			int secondEnd,
			int firstColor,
			int secondColor,
			View.OnClickListener onClickListener
	) {
		// Only the second range is clickable. The first range gets size and colour alone, so taps
		// on it do nothing. All four indices refer to fullText, which the builder extends by one
		// trailing space.
		SpannableString spannableString = buildTwoColorClickableRanges(
				fullText, textSizeSp,
				firstStart, firstEnd,
				secondStart, secondEnd,
				firstColor, secondColor,
				onClickListener
		);

		targetTextView.setText(spannableString);

		if (targetTextView instanceof ClickableSpanTextView) {
			((ClickableSpanTextView) targetTextView)
					.setLocalLinkMovementMethod(ClickableLinkMovementMethod.getInstance());
		} else {
			targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return spannableString;
	}

	/** Build a spannable whose first range is coloured and whose second range is coloured and clickable. */
	private static SpannableString buildTwoColorClickableRanges(
			String fullText,
			int textSizeSp,
			int firstStart,
			int firstEnd,
			int secondStart,
			int secondEnd,
			int firstColor,
			int secondColor,
			View.OnClickListener onClickListener
	) {
		// The clickable span for the second range. It captures secondColor and the listener from
		// the enclosing parameters.
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Remove selection and forward click
				Selection.removeSelection((Spannable) ((TextView) widget).getText());
				// A null listener is allowed: the tap still clears the selection, but nothing else
				// runs.
				if (onClickListener != null) onClickListener.onClick(widget);
			}
			@Override
			public void updateDrawState(TextPaint drawState) {
				// Repaints the range in secondColor and turns off the underline that ClickableSpan
				// draws by default. This runs whenever the span is drawn, so it wins over the link
				// colour of the view.
				drawState.setColor(secondColor);
				drawState.setUnderlineText(false);
			}
		};

		// The space goes after the last original character, so every index into fullText keeps its
		// meaning in the new string.
		SpannableString spannableString = new SpannableString(fullText.concat(" "));
		ForegroundColorSpan firstColorSpan  = new ForegroundColorSpan(firstColor);
		ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(secondColor);

		// Passing true makes AbsoluteSizeSpan read textSizeSp as dip units rather than raw pixels.
		// Both ranges receive the same size.
		spannableString.setSpan(new AbsoluteSizeSpan(textSizeSp, true), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(textSizeSp, true), secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		// For the first range, this ForegroundColorSpan is the only colour source. For the second,
		// it repeats the colour that updateDrawState paints.
		spannableString.setSpan(firstColorSpan,  firstStart,  firstEnd,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(secondColorSpan, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		spannableString.setSpan(clickableSpan, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return spannableString;
	}

	/** Build a spannable with a clickable, sized and coloured range, without touching a TextView. */
	public static SpannableString buildClickableRange(
			String fullText,
			int textSizeSp,
			int startIndex,
			int endIndex,
			int spanColor,
			View.OnClickListener onClickListener
	) {
		// The same clickable span shape as in buildTwoColorClickableRanges, here painting
		// spanColor.
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Remove selection and forward click
				Selection.removeSelection((Spannable) ((TextView) widget).getText());
				if (onClickListener != null) onClickListener.onClick(widget);
			}
			@Override
			public void updateDrawState(TextPaint drawState) {
				drawState.setColor(spanColor);
				drawState.setUnderlineText(false);
			}
		};

		// Example: fullText "Tap here" with indices 4 and 8 gives "Tap here " with size, colour
		// and click on "here". The trailing space at index 8 stays unstyled.
		SpannableString spannableString = new SpannableString(fullText.concat(" "));
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColor);

		// The INCLUSIVE_INCLUSIVE flag only matters if the text is later copied into an editable
		// buffer, where the span would grow over text inserted at either edge. The immutable
		// SpannableString itself never receives insertions.
		spannableString.setSpan(new AbsoluteSizeSpan(textSizeSp, /*dp=*/true),
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(colorSpan,
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(clickableSpan,
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return spannableString;
	}

	/** Build a clickable spannable without touching a TextView. */
	public static SpannableString buildClickableSubstring(
			String fullText,
			String matchText,
			int matchTextSizeSp,
			int spanColor,
			View.OnClickListener onClickListener
	) {
		// Null inputs become empty strings. A null matchText therefore yields start 0 and end 0,
		// an empty span at the front.
		String safeFullText  = (fullText  != null) ? fullText  : "";
		String safeMatchText = (matchText != null) ? matchText : "";

		// Only the first occurrence is styled. If matchText is absent, startIndex is -1 and the
		// setSpan calls below throw IndexOutOfBoundsException. Example: "Read terms" with "terms"
		// gives 5..10 in "Read terms ".
		int startIndex = safeFullText.indexOf(safeMatchText);
		int endIndex   = startIndex + safeMatchText.length();

		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Remove selection and forward click
				Selection.removeSelection((Spannable) ((TextView) widget).getText());
				if (onClickListener != null) onClickListener.onClick(widget);
			}
			@Override
			public void updateDrawState(TextPaint drawState) {
				drawState.setColor(spanColor);
				drawState.setUnderlineText(false);
			}
		};

		// The space is appended to the null-safe text, so a null fullText still yields the
		// one-character string " ".
		SpannableString spannableString = new SpannableString(safeFullText + " ");

		ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColor);

		spannableString.setSpan(new AbsoluteSizeSpan(matchTextSizeSp, /*dp=*/true),
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(colorSpan,
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(clickableSpan,
				startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return spannableString;
	}

	/** Build a spannable with two clickable spans inside one string. */
	private static SpannableString buildDualClickableMatches(
			String fullText,
			int matchTextSizeSp,
			String firstMatchToken,
			String secondMatchToken,
			int firstColor,
			int secondColor,
			View.OnClickListener firstOnClickListener,
			View.OnClickListener secondOnClickListener
	) {
		// Compute bounds for first and second tokens
		int firstStart  = fullText.indexOf(firstMatchToken);
		// Each token is searched from index 0 on its own, so two equal tokens map to the same
		// range and both clickable spans cover it. Example: "Agree to Terms and Privacy" gives
		// Terms 9..14 and Privacy 19..26. Unlike the match builders, fullText and both tokens must
		// be non-null here.
		int firstEnd    = firstStart + firstMatchToken.length();

		int secondStart = fullText.indexOf(secondMatchToken);
		int secondEnd   = secondStart + secondMatchToken.length();

		// Click listeners
		ClickableSpan firstClickableSpan = new ClickableSpan() {
			@Override public void onClick(View widget) {
				Selection.removeSelection((Spannable) ((TextView) widget).getText());
				if (firstOnClickListener != null) firstOnClickListener.onClick(widget);
			}
			@Override public void updateDrawState(TextPaint ds) {
				ds.setColor(firstColor);
				ds.setUnderlineText(false);
			}
		};

		// Mirrors the first span but uses secondColor and secondOnClickListener. Each listener is
		// null-checked separately.
		ClickableSpan secondClickableSpan = new ClickableSpan() {
			@Override public void onClick(View widget) {
				Selection.removeSelection((Spannable) ((TextView) widget).getText());
				if (secondOnClickListener != null) secondOnClickListener.onClick(widget);
			}
			@Override public void updateDrawState(TextPaint ds) {
				ds.setColor(secondColor);
				ds.setUnderlineText(false);
			}
		};

		// Build the spannable
		SpannableString spannableString = new SpannableString(fullText + " ");
		ForegroundColorSpan firstColorSpan  = new ForegroundColorSpan(firstColor);
		ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(secondColor);

		// Styling: first then second
		spannableString.setSpan(new AbsoluteSizeSpan(matchTextSizeSp, true), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(matchTextSizeSp, true), secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		spannableString.setSpan(firstColorSpan,  firstStart,  firstEnd,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(secondColorSpan, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		spannableString.setSpan(firstClickableSpan,  firstStart,  firstEnd,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannableString.setSpan(secondClickableSpan, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return spannableString;
	}

	// ---------------------------------------------------------------------------------------------
	// Different-color runs on ONE line (no separate TextViews needed)
	// ---------------------------------------------------------------------------------------------

	/** Apply size + colour + bold to a range. */
	public static SpannableString buildBoldSizedColorRange(String sourceText, int textSizeSp, int startIndex, int endIndex, int spanColor) {
		// The colour span is set here. Then applySizeRange and applyBoldRange add their spans to
		// this same object and return it, so all three spans share one range.
		SpannableString spannableString = new SpannableString(sourceText);
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return applyBoldRange(applySizeRange(spannableString, textSizeSp, startIndex, endIndex), startIndex, endIndex);
	}

	/** Apply size + colour to a range. */
	public static SpannableString buildSizedColorRange(String sourceText, int textSizeSp, int startIndex, int endIndex, int spanColor) {
		// The same as buildBoldSizedColorRange without the bold span. The indices must satisfy 0
		// <= startIndex <= endIndex <= sourceText.length().
		SpannableString spannableString = new SpannableString(sourceText);
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return applySizeRange(spannableString, textSizeSp, startIndex, endIndex);
	}

	/**
	 * Apply one size to two segments and give each segment its own colour.
	 */
	public static SpannableString buildSizedTwoColorMatches(
			String fullText,
			int firstTextSizeSp,
			String firstSegment,
			int firstColor,
			String secondSegment,
			int secondColor
	) {
		// The string is created outside the try. If an exception is thrown, the spans set before
		// it stay, and that partly styled string is returned in place of the exception.
		SpannableString spannableString = new SpannableString(fullText);
		try {
			ForegroundColorSpan firstColorSpan  = new ForegroundColorSpan(firstColor);
			ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(secondColor);

			// A null segment throws NullPointerException here. A missing segment gives -1, which
			// makes setSpan throw. Both are caught below. Both segments get firstTextSizeSp, while
			// each gets its own colour.
			int firstStart  = fullText.indexOf(firstSegment);
			int firstEnd    = firstStart + firstSegment.length();

			int secondStart = fullText.indexOf(secondSegment);
			int secondEnd   = secondStart + secondSegment.length();

			spannableString.setSpan(new AbsoluteSizeSpan(firstTextSizeSp, true), firstStart, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new AbsoluteSizeSpan(firstTextSizeSp, true), secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			spannableString.setSpan(firstColorSpan,  firstStart,  firstEnd,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			spannableString.setSpan(secondColorSpan, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			spannableString.setSpan(spannableString, secondStart, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		} catch (Exception exception) {
			// The stack trace is only printed, so the caller sees no error, just the returned
			// string.
			exception.printStackTrace();
		}
		return spannableString;
	}

	/** Style a substring with size+color and return the spannable (no extra decorations). */
	public static SpannableString buildSizedColorMatch(
			String fullText,
			String matchText,
			int matchTextSizeSp,
			int spanColor
	) {
		// Null-safe like buildClickableSubstring, but with no trailing space, so the indices match
		// fullText exactly. A matchText that is absent still makes setSpan throw.
		String safeFullText  = (fullText  != null) ? fullText  : "";
		String safeMatchText = (matchText != null) ? matchText : "";

		int startIndex = safeFullText.indexOf(safeMatchText);
		int endIndex   = startIndex + safeMatchText.length();

		SpannableString spannableString = new SpannableString(safeFullText);
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return applySizeRange(spannableString, matchTextSizeSp, startIndex, endIndex);
	}

	/** Style a substring with size+HEX color and return the spannable. */
	public static SpannableString buildSizedHexColorMatch(
			String fullText,
			String matchText,
			int matchTextSizeSp,
			String matchHexColor
	) {
		String safeFullText  = (fullText  != null) ? fullText  : "";
		String safeMatchText = (matchText != null) ? matchText : "";

		int startIndex = safeFullText.indexOf(safeMatchText);
		int endIndex   = startIndex + safeMatchText.length();

		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// one that is not in #RRGGBB or #AARRGGBB form. It runs before any span is built.
		int parsedColor = Color.parseColor(matchHexColor);

		SpannableString spannableString = new SpannableString(safeFullText);
		spannableString.setSpan(new ForegroundColorSpan(parsedColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return applySizeRange(spannableString, matchTextSizeSp, startIndex, endIndex);
	}

	/** Fluent apply helper. */
	public static SpannableString setColorRange(SpannableString spannableString, int startIndex, int endIndex, int spanColor) {
		// Mutates the given spannable and returns the same object so calls can be chained, as
		// underlineWithColorRange does.
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Build a new spannable with a color range applied. */
	public static SpannableString buildColorRange(String sourceText, int startIndex, int endIndex, int spanColor) {
		SpannableString spannableString = new SpannableString(sourceText);
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Colour the first occurrence of {@code matchText} inside {@code fullText}. */
	public static SpannableString buildColorMatch(String fullText, String matchText, int spanColor) {
		String safeFullText  = (fullText  != null) ? fullText  : "";
		String safeMatchText = (matchText != null) ? matchText : "";

		// Example: "Total: 42" with "42" colours 7..9. An empty matchText colours nothing, since
		// its range is 0..0.
		int startIndex = safeFullText.indexOf(safeMatchText);
		int endIndex   = startIndex + safeMatchText.length();

		SpannableString spannableString = new SpannableString(safeFullText);
		spannableString.setSpan(new ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	// ---------------------------------------------------------------------------------------------
	// Underline helpers
	// ---------------------------------------------------------------------------------------------

	/** Underline the whole (trimmed) string. */
	public static SpannableString underlineWhole(String inputText) {
		// Trimming happens after the null check, so the underline covers the trimmed length.
		// Offsets given by any caller refer to the trimmed string. An all-space input gives an
		// empty string with an empty span.
		String safeInput = (inputText != null) ? inputText : "";
		SpannableString spannableString = new SpannableString(safeInput.trim());
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Underline the whole string and colour a range of it. */
	public static SpannableString underlineWithColorRange(String inputText, int startIndex, int endIndex, int spanColor) {
		// startIndex and endIndex index the trimmed text: for "  Hello" the H is at 0, not 2.
		return setColorRange(underlineWhole(inputText), startIndex, endIndex, spanColor);
	}

	/** Underline the whole string and colour {@code matchText} with a HEX colour. */
	public static SpannableString underlineWithHexColorMatch(String fullText, String matchText, String matchHexColor) {
		String safeFullText  = (fullText  != null) ? fullText  : "";
		String safeMatchText = (matchText != null) ? matchText : "";

		// Parsing comes first, so an unparseable colour throws before any text work.
		int parsedColor = Color.parseColor(matchHexColor);

		// These offsets come from the trimmed texts, matching the trimmed underline string.
		String trimmedMatchText = safeMatchText.trim();
		// Example: fullText "  Pay now " trims to "Pay now" and " now" trims to "now", giving the
		// range 4..7.
		int startIndex = safeFullText.trim().indexOf(trimmedMatchText);
		int endIndex   = startIndex + trimmedMatchText.length();

		// underlineWhole trims safeFullText again, which yields the same string the offsets were
		// computed against.
		return setColorRange(underlineWhole(safeFullText), startIndex, endIndex, parsedColor);
	}

	// ---------------------------------------------------------------------------------------------
	// Size / bold helpers
	// ---------------------------------------------------------------------------------------------

	public static SpannableString applySizeRange(SpannableString spannableString, int textSizeSp, int startIndex, int endIndex) {
		// Shared by the builders above. It attaches a dip-based size span to the given object and
		// returns that same object.
		spannableString.setSpan(new AbsoluteSizeSpan(textSizeSp, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Apply bold to a range inside an existing SpannableString. */
	public static SpannableString applyBoldRange(SpannableString spannableString, int startIndex, int endIndex) {
		// StyleSpan(Typeface.BOLD) adds bold on top of whatever typeface style the range already
		// has.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	// ---------------------------------------------------------------------------------------------
	// Strikethrough helpers
	// ---------------------------------------------------------------------------------------------

	/** Strike-through the whole string. */
	public static SpannableString strikethroughWhole(String inputText) {
		// A null input yields null rather than an empty spannable, unlike the underline and colour
		// helpers.
		if (inputText == null) return null;
		return strikethroughRange(inputText, 0, inputText.length());
	}

	/** Strike a specific range within the string. */
	public static SpannableString strikethroughRange(String inputText, int start, int end) {
		if (inputText == null) return null;
		SpannableString s = new SpannableString(inputText);
		// SPAN_INCLUSIVE_EXCLUSIVE differs from the other helpers. If the text is copied into an
		// editable buffer, text inserted at the end boundary would not be struck.
		s.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return s;
	}

	/** Colorize every occurrence of {@code subString} inside {@code inputText}. */
	public static SpannableStringBuilder colorAllMatches(String inputText, String subString, int color) {
		// Any input that EmptyUtils treats as empty returns a fresh empty builder before the
		// matcher is built.
		if (EmptyUtils.isEmpty(inputText)) {
			return new SpannableStringBuilder("");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(inputText);
		// Pattern.quote makes subString a literal, so characters such as '.' or '*' match only
		// themselves. A null subString throws here. An empty subString matches at every position
		// and adds zero-length spans.
		Matcher m = Pattern.compile(Pattern.quote(subString)).matcher(inputText);
		// find() scans left to right without overlap. Example: "aXbX" with "X" colours 1..2 and
		// 3..4, while "aaa" with "aa" colours only 0..2.
		while (m.find()) {
			int start = m.start();
			// Because the quoted pattern matches exactly subString, this end equals m.end().
			int end   = start + subString.length();
			if (start >= 0) {
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
				ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
		}
		return ssb;
	}

	/** Apply multiple highlight rules (style/color) across {@code inputText}. */
	public static SpannableStringBuilder applyHighLights(String inputText, List<HighLight> highLightConfigList) {
		// When EmptyUtils.isNotEmpty rejects the list, the text comes back with no spans.
		if (EmptyUtils.isEmpty(inputText)) {
			return new SpannableStringBuilder("");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(inputText);
		if (EmptyUtils.isNotEmpty(highLightConfigList)) {
			for (HighLight highLightConfig : highLightConfigList) {
				// getStyle returns the HighLight's match text. Each config compiles its own quoted
				// pattern and is matched against the original inputText, so spans from different
				// configs may overlap.
				String style = highLightConfig.getStyle();
				Matcher m = Pattern.compile(Pattern.quote(style)).matcher(inputText);
				while (m.find()) {
					int start = m.start();
					int end   = start + style.length();
					if (start >= 0) {
						ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highLightConfig.getColor());
						ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						// setSpan with an object that is already attached moves it, so each match
						// gets its own wrapper of the secondary style and its own new colour span.
						if (highLightConfig.getText2() != null) {
							// Optional secondary span
							ssb.setSpan(CharacterStyle.wrap(highLightConfig.getText2()), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						}
					}
				}
			}
		}
		return ssb;
	}

	/** Color all listed matches with one color. */
	public static SpannableStringBuilder colorMatchesInList(String inputText, List<String> matches, int color) {
		if (EmptyUtils.isEmpty(inputText)) {
			return new SpannableStringBuilder("");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(inputText);
		if (EmptyUtils.isNotEmpty(matches)) {
			for (String subString : matches) {
				// Each list entry is searched over the whole input on its own. A null entry throws
				// in Pattern.quote, and duplicate entries stack identical colour spans on the same
				// ranges.
				Matcher m = Pattern.compile(Pattern.quote(subString)).matcher(inputText);
				while (m.find()) {
					int start = m.start();
					int end   = start + subString.length();
					if (start >= 0) {
						ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
						ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
					}
				}
			}
		}
		return ssb;
	}

	/** Standard leading margin (indent) for the entire paragraph. */
	public static SpannableString indentText(int indentDp, String inputText) {
		// LeadingMarginSpan.Standard(first, rest) indents only the first line of each paragraph
		// the span covers. Later lines get 0. The value is used as raw pixels, not converted from
		// dp.
		SpannableString spannableString = new SpannableString(inputText);
		LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(indentDp, 0);
		spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Apply only an absolute size (dp) to a range. */
	public static SpannableString sizeRange(String rangeText, int textSizeSp, int startIndex, int endIndex) {
		SpannableString spannableString = new SpannableString(rangeText);
		// Unlike applySizeRange, this builds a new SpannableString from plain text instead of
		// adding to an existing one.
		spannableString.setSpan(new AbsoluteSizeSpan(textSizeSp, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	/** Apply only bold to a range. */
	public static SpannableString boldRange(String rangeText, int startIndex, int endIndex) {
		SpannableString spannableString = new SpannableString(rangeText);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	// ---------------------------------------------------------------------------------------------
	// The names the app calls these helpers by
	// ---------------------------------------------------------------------------------------------

	public static SpannableString setClickableText(TextView targetTextView, String fullText, String matchText, int matchTextSizeSp,
			int spanColor, View.OnClickListener onClickListener) {
		// Forwards unchanged. The view gets its text and movement method exactly as in
		// applyClickableSpanToMatch.
		return applyClickableSpanToMatch(targetTextView, fullText, matchText, matchTextSizeSp, spanColor, onClickListener);
	}

	public static SpannableString buildSizedBoldColorText(String sourceText, int textSizeSp, int startIndex, int endIndex, int spanColor) {
		return buildBoldSizedColorRange(sourceText, textSizeSp, startIndex, endIndex, spanColor);
	}

	public static SpannableString buildSizedColorText(String sourceText, int textSizeSp, int startIndex, int endIndex, int spanColor) {
		return buildSizedColorRange(sourceText, textSizeSp, startIndex, endIndex, spanColor);
	}

	public static SpannableString rangeSizeColorSpan(String sourceText, int textSizeSp, int startIndex, int endIndex, int spanColor) {
		// Identical to buildSizedColorText: both forward the same arguments to
		// buildSizedColorRange.
		return buildSizedColorRange(sourceText, textSizeSp, startIndex, endIndex, spanColor);
	}

	public static SpannableString sizeColorSpan(String fullText, String matchText, int matchTextSizeSp, int spanColor) {
		// sizeColorSpan, setSizeAndColor and setPartSizeColor all forward the same arguments to
		// buildSizedColorMatch, so they style only the first occurrence.
		return buildSizedColorMatch(fullText, matchText, matchTextSizeSp, spanColor);
	}

	public static SpannableString setSizeAndColor(String fullText, String matchText, int matchTextSizeSp, int spanColor) {
		return buildSizedColorMatch(fullText, matchText, matchTextSizeSp, spanColor);
	}

	public static SpannableString setPartSizeColor(String fullText, String matchText, int matchTextSizeSp, int spanColor) {
		return buildSizedColorMatch(fullText, matchText, matchTextSizeSp, spanColor);
	}

	public static SpannableString setForegroundColor(String fullText, String matchText, int spanColor) {
		// setForegroundColor and highlight both colour only the first occurrence, while
		// colorAllMatches covers every occurrence.
		return buildColorMatch(fullText, matchText, spanColor);
	}

	public static SpannableString highlight(String fullText, String matchText, int spanColor) {
		return buildColorMatch(fullText, matchText, spanColor);
	}

	public static SpannableString buildUnderlinedText(String inputText) {
		return underlineWhole(inputText);
	}

	public static SpannableString format(String inputText) {
		// Only underlines the trimmed text and applies no other formatting.
		return underlineWhole(inputText);
	}

	public static SpannableString buildUnderlinedHexMatch(String fullText, String matchText, String matchHexColor) {
		return underlineWithHexColorMatch(fullText, matchText, matchHexColor);
	}

	public static SpannableString getColorSpan(String fullText, String matchText, String matchHexColor) {
		// Underlines the whole trimmed text as well as colouring the match.
		return underlineWithHexColorMatch(fullText, matchText, matchHexColor);
	}

	public static SpannableString getFirstLineIndent(int indentPx, String inputText) {
		// indentPx reaches indentText's indentDp parameter unchanged and is used there as pixels.
		return indentText(indentPx, inputText);
	}

	/** HighLight config: text to match + color + optional secondary span. */
	public static class HighLight {
		/**
		 * The literal to search for, returned by getStyle. It must be set before applyHighLights
		 * runs, since a null text throws in Pattern.quote.
		 */
		private String text;
		/**
		 * Defaults to 0, a fully transparent colour, when setColor is never called.
		 */
		private int color;
		/**
		 * Optional secondary style, set by setStyle and returned by getText2. When it is null,
		 * applyHighLights skips the extra span.
		 */
		private CharacterStyle style;

		public CharacterStyle getText2() { return style; }

		public int getColor() { return color; }

		public String getStyle() { return text; }

		public void setStyle(CharacterStyle style) { this.style = style; }

		public void setColor(int color) { this.color = color; }

		public void setText(String text) { this.text = text; }
	}
}
