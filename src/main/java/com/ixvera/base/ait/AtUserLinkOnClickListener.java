package com.ixvera.base.ait;

/**
 * Called with the content string of a tapped at-user link.
 */
public interface AtUserLinkOnClickListener {
    void onClick(String content);
}
