/*
 * Renders text that contains topic markup as clickable topic tags. text() cuts each markup match
 * down to its visible tag and records that tag and its id in TagTopicBean objects. It then swaps
 * each tag, in order, for a colored span from TagTextViewSpan that carries its bean and the
 * registered callback. removeText() strips the markup in the same way but adds no spans.
 * tagColor(), tag() and setCallback() set fields that text() reads when it runs, so they must be
 * called before it.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.video.whotok.video.bean.TagTopicBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagTextView extends AppCompatTextView {
    private String newText;
    /**
     * The default end tag is a space, but text() uses it only after tag() has replaced the
     * pattern; the default markup is closed by topicEndTag instead.
     */
    private String prefixTag = "#";
    private String endTag = " ";
    private String topicStartTag = "<topic";
    private String topicEndTag = "<end>";
    /**
     * Lazily matches from "<topicId" up to the first following "<end>". Its single group is what
     * group(1) reads.
     */
    public static final String DEF_REGEX = "(<topicId.+?<end>)";
    private String tagRegex = DEF_REGEX;
    private int tagColor = Color.WHITE;
    /**
     * Passed unchanged into every span that text() builds, so it may still be null if
     * setCallback() was never called.
     */
    private TagTextViewSpan.Callback<TagTopicBean> callback;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(TagTextViewSpan.Callback<TagTopicBean> callback) {
        this.callback = callback;
    }

    public TagTextViewSpan.Callback<TagTopicBean> getCallback() {
        return callback;
    }

    public void text(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setText("");
            return;
        }

        // 找到目标的字符
        newText = text.toString();
        if (TextUtils.isEmpty(tagRegex))
            tagRegex = DEF_REGEX;
        Pattern mPattern = Pattern.compile(tagRegex);
        Matcher mMatcher = mPattern.matcher(newText);
        SpannableStringBuilder spannableStream= new SpannableStringBuilder(newText);
        ArrayList<TagTopicBean> Contents = new ArrayList<>();

        // Replace each raw topic markup with its visible "#tag" text, collecting the topic ids
        while (mMatcher.find()) {
            TagTopicBean tagTopicBean = new TagTopicBean();
            String match = mMatcher.group(1);

            int start = newText.toString().indexOf(match, 0);
            // The default markup is marked by "#" and "<end>"; a pattern set through tag() uses
            // its own prefix and end tags.
            int tagStart = match.toString().indexOf(prefixTag);
            // For "#cat<end>" this gives tagStart 0 and tagStop 4, so the visible tag is "#cat"
            // with the end marker left out.
            int tagStop = match.toString().indexOf(DEF_REGEX.equals(tagRegex) ? topicEndTag : endTag);
            // The id runs from the first "=" to the first ">", so for "<topicId=12>#cat<end>" it
            // is "12" and the visible tag is "#cat"; markup without them has an empty id.
            int tagIDStart = match.toString().indexOf("=");
            int tagIDStop = match.toString().indexOf(">");

            // A match must contain the prefix before the end tag; otherwise substring throws.
            String matchTag = match.toString().substring(tagStart, tagStop);
            String matchTagID = tagIDStart >= 0 && tagIDStop > tagIDStart ? match.toString().substring(tagIDStart+1, tagIDStop) : "";
            tagTopicBean.setTopicId(matchTagID);
            tagTopicBean.setValue(matchTag);
            Contents.add(tagTopicBean);

            spannableStream = spannableStream.delete(start, start + match.length());
            spannableStream = spannableStream.insert(start, matchTag);
            setText(spannableStream);
            //设置响应点击
            this.setMovementMethod(LinkMovementMethod.getInstance());

            // The next search runs on the shortened text.
            newText = getText().toString();

            // The matcher is rebuilt because the old one still holds offsets into the text from
            // before the replacement. Each pass handles the leftmost remaining markup, and the
            // loop ends once no markup is left, as long as the visible tag does not itself match
            // the pattern.
            mMatcher = mPattern.matcher(newText);
            spannableStream = new SpannableStringBuilder(newText);
        }
        spannableStream = new SpannableStringBuilder(newText);
        int currentIndex = 0;
        int tagIndex;
        // Turn each collected tag into a clickable span, searching forward from the previous one
        for (TagTopicBean tagTopicBean : Contents) {
            // Searching from currentIndex keeps repeated tags apart: for "#a and #a" with two "#a"
            // beans, the first is found at 0, currentIndex becomes 2, and the second is found at
            // 7.
            tagIndex = newText.toString().indexOf(tagTopicBean.getValue(), currentIndex);
            SpannableString sp = TagTextViewSpan.getSpan(tagColor, tagTopicBean.getValue(),tagTopicBean, getCallback());
            spannableStream = spannableStream.delete(tagIndex, tagIndex + tagTopicBean.getValue().length());
            spannableStream = spannableStream.insert(tagIndex, sp);
            currentIndex = tagIndex + tagTopicBean.getValue().length();
        }
        // This replaces the plain text that was shown during the loop with the spanned version.
        setText(spannableStream);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void removeText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setText("");
            return;
        }

        // 找到目标的字符
        newText = text.toString();
        if (TextUtils.isEmpty(tagRegex))
            tagRegex = DEF_REGEX;
        Pattern mPattern = Pattern.compile(tagRegex);
        Matcher mMatcher = mPattern.matcher(newText);
        SpannableStringBuilder spannableStream= new SpannableStringBuilder(newText);

        while (mMatcher.find()) {
            String match = mMatcher.group(1);

            int start = newText.toString().indexOf(match, 0);
            // Always cuts on "#" and "<end>", whatever tag() has set, so a custom pattern's
            // matches must still contain both.
            int tagStart = match.toString().indexOf("#");
            int tagStop = match.toString().indexOf("<end>");
            String matchTag = match.toString().substring(tagStart, tagStop);

            spannableStream = spannableStream.delete(start, start + match.length());
            spannableStream = spannableStream.insert(start, matchTag);
            setText(spannableStream);
            //设置响应点击
            this.setMovementMethod(LinkMovementMethod.getInstance());

            newText = getText().toString();

            mMatcher = mPattern.matcher(newText);
            spannableStream = new SpannableStringBuilder(newText);
        }
        // A plain String is set here, so the result carries no spans.
        setText(newText);
    }

    public TagTextView tagColor(int color) {
        tagColor = color;
        return this;
    }

    /**
     * Both tags must be non-empty; otherwise the call is ignored and the earlier pattern is kept.
     */
    public void tag(String pTag, String eTag) {
        if (TextUtils.isEmpty(pTag) || TextUtils.isEmpty(eTag))
            return;

        prefixTag = pTag;
        endTag = eTag;
        // Both tags are inserted into the regex unescaped, so any metacharacters in them act as
        // regex syntax. For example, tag("@", " ") gives "(@.+? )", which matches "@cat ", and
        // text() shows this as "@cat" with an empty id because the match has no "=".
        tagRegex = "(" + pTag + ".+?" + eTag + ")";
    }
}
