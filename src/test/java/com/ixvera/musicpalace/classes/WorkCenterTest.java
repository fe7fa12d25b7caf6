package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.PublicWorkActivity;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterActivity;
import com.ixvera.musicpalace.second.myclass.activity.WorkCenterNewActivity;

import org.junit.Test;

/** Job 4: the homework centre of a class (its chat's class page): a student hands in pictures; the class's work. */
public class WorkCenterTest extends ClassKit {

    private static View center() {
        click(classPage(), "作业中心");
        return root(next(WorkCenterNewActivity.class));
    }

    @Test
    public void studentHandsInPictures() {
        signIn(10001, 2);
        View center = center();
        see(center, "2024-03-04");
        click(center, "提交作业");
        clickInDialog("选择相册");

        PublicWorkActivity publish = next(PublicWorkActivity.class);
        pick("work1.png", "work2.png");
        click(root(publish), "发布");
        toast("请输入内容");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("《小星星》识谱练习");
        click(root(publish), "发布");
        toast("提交成功");
        waitFor(publish::isFinishing);
    }

    @Test
    public void teacherSeesTheClassWork() {
        signIn(10002, 1);
        click(center(), "图片作业");
        View work = root(next(WorkCenterActivity.class));
        see(work, "视唱作业");
        see(work, "《小星星》视唱");
        see(work, "李晓雯");
    }
}
