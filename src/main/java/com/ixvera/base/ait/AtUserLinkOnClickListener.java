package com.ixvera.base.ait;

/**
 * Called with the uid of a tapped at-user link.
 */
public interface AtUserLinkOnClickListener {
    void onClick(String uid);
}
