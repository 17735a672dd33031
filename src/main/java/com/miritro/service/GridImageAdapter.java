/*
 * Feeds a grid with drawable resource images, padding the list with three wrapped copies at each
 * end. getView maps each padded position to a list index, decodes that resource and shows it
 * scaled to 100 by 100 pixels.
 */
package com.miritro.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Belnotro.Minecraft.skins.R;

import java.util.List;

public class GridImageAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	public List<Integer> imageUrls;

	public GridImageAdapter(Context c, List<Integer> imgDetails) {

		mContext = c;
		inflater = LayoutInflater.from(mContext);
		this.imageUrls=imgDetails;
	}

	// three extra items on each side wrap around to the other end of the list
	public int getCount() {
		return imageUrls.size()+6;
	}

	public Object getItem(int position) {
		// Shifts by three and wraps: with five images, position 0 gives index 2, position 8 gives
		// index 0.
		return imageUrls.get((position + imageUrls.size() - 3) % imageUrls.size());
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int actualPosition=0;
		// Same mapping as getItem, split into front pad, back pad and middle.
		if (position < 3) {
			actualPosition = imageUrls.size() - (3 - position);
		} else if (position >= imageUrls.size()+3) {
			actualPosition = position - (imageUrls.size()+3);
		} else {
			actualPosition = position-3;
		}

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gridimage, parent, false);
		}

		final ImageView imageView = convertView
				.findViewById(R.id.gridview_image);

		try {
			imageView.setImageBitmap(parseImage(imageUrls.get(actualPosition)));
			// Tags the real list index, not the padded position.
			imageView.setTag("" + actualPosition);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}

	public Bitmap parseImage(int resId)  {

		Bitmap newBit = null;
		try {

			Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), resId);
			newBit = Bitmap.createScaledBitmap(bmp, 100, 100,
					true);
			// The source is recycled only when createScaledBitmap made a new bitmap rather than
			// returning it.
			if (newBit != bmp) bmp.recycle();

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return newBit;

	}
}
