/*
 * Starts an image compression on a background thread as soon as Initialize runs, then raises the
 * B4A event named from the lower-cased prefix plus "_oncompresscomplete" with the result string.
 * Both fields are set before the task executes because onPostExecute reads them afterwards.
 */
package com.veltaro.jokar;

import android.content.Context;
import android.os.AsyncTask;

import anywheresoftware.b4a.BA;

import java.io.File;

@BA.Author("Sample Author")
@BA.ShortName("JK_ImageCompressor")
@BA.Version(1.1f)
public class wrapper {
	private BA mBa;
	private String mEventName;

	public void Initialize(final BA ba, String EventName,String Filepath,String DestionationPath){
		mBa = ba;
		mEventName = EventName.toLowerCase(mBa.cul) + "_oncompresscomplete";
		new
		ImageCompressionAsyncTask(ba.context).execute(Filepath,DestionationPath);

	}

	class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {

		Context mContext;

		public ImageCompressionAsyncTask(Context context) {
			mContext = context;
		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is the source path; params[1] becomes the destination File.
			return VeltaRo.with().compress(params[0], new File(params[1]));
		}

		@Override
		protected void onPostExecute(String result) {
			mBa.raiseEvent(this, mEventName, result);

		}
	}


}
