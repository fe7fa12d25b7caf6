/*
 * Walks from the listening-and-writing home through a category, its paper list and one paper's
 * items, and collects the paper's item. It then opens the category's collection from the papers
 * screen, which is still alive, and expects both this paper and one collected beforehand.
 */
package com.ixvera.musicpalace.sightsing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingExamActivity;
import com.ixvera.musicpalace.ui.ListenWriterActivity;
import com.ixvera.musicpalace.ui.TestPaperOtherDetailNewActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleCollectionActivity;

import org.junit.Test;

/** A dictation category's papers, a paper's items; an item collected there is in the category's collection. */
public class PaperCollectionTest extends TheoryKit {

    @Test
    public void collectedPaperItemIsInTheCategoryCollection() {
        ListenWriterActivity home = start(ListenWriterActivity.class, new Intent());
        shows(home, "节奏听写");
        click(home, "节奏听写");
        HomeSightSingingExamActivity papers = ScreenKit.next(HomeSightSingingExamActivity.class);
        shows(papers, "节奏听写真题");
        click(papers, "节奏听写真题");
        TestPaperTitleActivity titles = ScreenKit.next(TestPaperTitleActivity.class);
        shows(titles, "2023年节奏听写真题（二）");
        click(titles, "2023年节奏听写真题（二）");
        TestPaperOtherDetailNewActivity paper = ScreenKit.next(TestPaperOtherDetailNewActivity.class);
        shows(paper, "第一题 节奏听写");
        click(paper, "收藏");
        // The button text turning to 已收藏 is the sign that collecting went through.
        shows(paper, "已收藏");

        // Taps the papers screen opened earlier, whose activity is still there under the later
        // screens.
        click(papers, "我的收藏");
        TestPaperTitleCollectionActivity collection = ScreenKit.next(TestPaperTitleCollectionActivity.class);
        shows(collection, "2023年节奏听写真题（二）");
        assertTrue(texts(collection).contains("2023年节奏听写真题（一）")); // collected before
    }
}
