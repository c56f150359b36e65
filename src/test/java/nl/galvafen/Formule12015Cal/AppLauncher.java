package nl.galvafen.Formule12015Cal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import nl.galvafen.Formule12015calendar.R;

/**
 * Starts the app in its host, Robolectric: prints the tabs and the rows of the shown list, and
 * writes a screenshot of the window to target/screenshot.png. Not part of the test run; the
 * README gives the command that starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w440dp-h780dp-hdpi")
public class AppLauncher
{
    @Test
    public void start() throws Exception
    {
        // setup() takes the activity through create, start and resume, so the tabs and the list
        // exist.
        F1CalActivity activity = Robolectric.buildActivity(F1CalActivity.class).setup().get();
        for (int i = 0; i < activity.bar.getTabCount(); i++)
            System.out.println("tab: " + activity.bar.getTabAt(i).getText());
        ListView list = (ListView) activity.findViewById(R.id.lister);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            // A null convertView makes each row freshly inflated, so no recycled content appears.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("row: " + Views.texts(row));
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. ARGB_8888 keeps full colour.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png"))
        {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
