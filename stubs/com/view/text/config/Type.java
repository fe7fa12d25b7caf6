// Stand-in for TagTextView (com.view.text.config.Type): kinds of tag.
package com.view.text.config;

public enum Type {
    TEXT
}
