/*
 * Fetches a JSON object from a URL by sending an HTTP POST, reading the response body as UTF-8
 * text and parsing it. Before any request it returns null if it has no Context or the device has
 * no active, available and connected network, as checked by the inner DetectConnection. Failures
 * while sending or reading become JsonParserNetworkException, but a body that does not parse as a
 * JSON object returns null. The response stream, text and parsed object are held in static fields,
 * so every instance shares them.
 */
package global;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	static InputStream inputStream = null;
	static JSONObject jsonObject = null;
	static String jsonText = "";

	private final String TAG = "JSONParser";
	private Context mContext = null;

	// constructor
	public JSONParser(Context context) {
		mContext = context;
	}

	public JSONObject getJSONFromUrl(String url)
			throws JsonParserNetworkException {
		if (mContext == null)
			return null;

		// A null here means no request was made, which callers can tell apart from a thrown
		// network error.
		if (!new DetectConnection().checkInternetConnection(mContext))
			return null;

		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);

			HttpResponse httpResponse = httpclient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			throw new JsonParserNetworkException(e.toString());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new JsonParserNetworkException(e.toString());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw new JsonParserNetworkException(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			throw new JsonParserNetworkException(e.toString());
		} catch (Exception ex) {
			throw new JsonParserNetworkException(ex.toString());
		}

		// Reset before reading, so the shared static fields never carry the previous call's
		// response into this one.
		jsonText = "";
		jsonObject = null;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine strips line terminators, so a newline is added back after each line;
				// the text always ends with one extra newline.
				sb.append(line + "\n");
			}
			inputStream.close();
			jsonText = sb.toString();
		} catch (Exception e) {
			try {
				// The close error is swallowed so the read failure, not the close failure, becomes
				// the thrown message.
				inputStream.close();
			} catch (IOException e2) {
			}
			throw new JsonParserNetworkException(e.toString());
		}

		// try parse the string to a JSON object
		try {
			// On a JSONException the object stays null from the reset above, so a non-JSON body
			// yields null rather than an exception.
			jsonObject = new JSONObject(jsonText);
		} catch (JSONException e) {
		}

		return jsonObject;
	}

	/**
	 * Inner, non-static class, so an enclosing JSONParser is needed to create it; getJSONFromUrl
	 * makes a new one on every call.
	 */
	public class DetectConnection {
		public boolean checkInternetConnection(Context _context) {
			ConnectivityManager connec = (ConnectivityManager) _context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// ARE WE CONNECTED TO THE NET

			if (connec.getActiveNetworkInfo() != null
					&& connec.getActiveNetworkInfo().isAvailable()
					&& connec.getActiveNetworkInfo().isConnected())

				return true;
			else
				return false;

		}
	}
}
