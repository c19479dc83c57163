/*
 * Checks under Robolectric that each generated resource ID maps back to its own qualified
 * type/name and that drawable, mipmap, raw and xml entries load; it then checks that both the app
 * label and app_name read "Program".
 */
package com.sydaro.needsvswants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void everyIdResolvesToItsResource() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// Each nested class of R is one resource type, so string.app_name must resolve to
		// "com.sydaro.needsvswants:string/app_name".
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				// R fields are static, so null is passed as the receiver.
				int id = field.getInt(null);
				assertEquals("com.sydaro.needsvswants:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
				switch (type.getSimpleName()) {
					case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
					case "raw" -> res.openRawResource(id).close();
					case "xml" -> {
						XmlResourceParser parser = res.getXml(id);
						// Passing the document start lets nextTag land on the root element.
						parser.next(); // START_DOCUMENT
						parser.nextTag();
						// Only file_paths expects a paths root; any other xml resource must be a
						// network-security-config.
						assertEquals(id == R.xml.file_paths ? "paths" : "network-security-config", parser.getName());
					}
				}
			}
		}
		// The label is read through the package manager, separately from the string resource
		// lookup below.
		assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		assertEquals("Program", res.getString(R.string.app_name));
	}
}
