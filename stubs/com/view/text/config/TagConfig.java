// Stand-in for TagTextView (com.view.text.config.TagConfig): the text and look of one tag.
package com.view.text.config;

public class TagConfig {

    public final Type type;
    public String text = "";
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public int backgroundColor;
    public int strokeWidth;
    public int strokeColor;
    public float radius;
    public int marginLeft;
    public float textSize;
    public int textColor;

    public TagConfig(Type type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLeftPadding(int padding) {
        leftPadding = padding;
    }

    public void setRightPadding(int padding) {
        rightPadding = padding;
    }

    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    public void setBottomPadding(int padding) {
        bottomPadding = padding;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
