/*
 * Minimal RecyclerView holder that the adapters' holders extend, giving base adapter methods one
 * shared type.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
