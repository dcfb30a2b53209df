package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    target.mImageView = c_2.b(source, 2131296654, "field 'mImageView'", ImageView.class);
    target.about_us_main = c_2.b(source, 2131296279, "field 'about_us_main'", ImageView.class);
    View view;
    // This view calls onShare, which runs the same checks as the about_us_main click.
    view = c_2.a(source, 2131297749, "method 'onShare'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onShare();
      }
    });
  }
}
