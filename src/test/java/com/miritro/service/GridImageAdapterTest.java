/*
 * Checks under Robolectric how GridImageAdapter pads a list of drawable ids into a grid, binds and
 * reuses item views, and scales images. Each test builds a new adapter from the shared GridView's
 * context, and asserts on the ImageView found inside each returned view.
 */
package com.miritro.service;

import static android.R.drawable.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.Belnotro.Minecraft.skins.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GridImageAdapterTest {
	/**
	 * One GridView serves as both the context source and the parent passed to getView.
	 */
	private final GridView grid = new GridView(RuntimeEnvironment.getApplication());

	private GridImageAdapter adapter(Integer... ids) {
		return new GridImageAdapter(grid.getContext(), Arrays.asList(ids));
	}

	private static ImageView image(View v) {
		return v.findViewById(R.id.gridview_image);
	}

	@Test
	public void gridWrapsThreeItemsEachSide() {
		GridImageAdapter adapter = adapter(ic_menu_add, ic_menu_edit, ic_menu_delete, ic_menu_save, ic_menu_view);
		grid.setAdapter(adapter);
		// Five ids plus three wrapped copies on each side gives 5 + 3 + 3 = 11 positions.
		assertEquals(11, grid.getCount());
		View v = adapter.getView(0, null, grid);
		assertEquals("2", image(v).getTag());
		assertEquals(100, ((BitmapDrawable) image(v).getDrawable()).getBitmap().getHeight());
		assertEquals("1", image(adapter.getView(4, null, grid)).getTag());
		// Passing v as the convert view must return that same object, rebound so its tag becomes
		// "0".
		assertSame(v, adapter.getView(8, v, grid));
		assertEquals("0", image(v).getTag());
		assertEquals(ic_menu_add, adapter.getItem(8));
	}

	@Test
	public void parseImageScalesOrReturnsNull() {
		Bitmap b = adapter().parseImage(ic_menu_add);
		assertEquals(100, b.getWidth());
		assertEquals(100, b.getHeight());
		// Id 0 must yield null rather than a bitmap.
		assertNull(adapter().parseImage(0));
		assertFalse(adapter().parseImage(R.drawable.square).isRecycled());
	}

	@Test
	public void fewerThanThreeImagesStillReturnsTheView() {
		// With only two ids, a view is still returned but its image gets neither tag nor drawable.
		ImageView v = image(adapter(ic_menu_add, ic_menu_edit).getView(0, null, grid));
		assertNull(v.getTag());
		assertNull(v.getDrawable());
	}
}
