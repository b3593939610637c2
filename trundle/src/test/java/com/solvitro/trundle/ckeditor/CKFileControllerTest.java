/*
 * Drives CKFileController through a standalone MockMvc and checks the callback script it returns.
 */
package com.solvitro.trundle.ckeditor;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

public class CKFileControllerTest {

	@Test
	public void callbackScriptKeepsDigitsAndEscapesUrl() throws Exception {
		MockMvc mvc = MockMvcBuilders.standaloneSetup(new CKFileController()).build();
		String body = mvc.perform(get("/ckfile/getBackFileUrl").characterEncoding("UTF-8")
				.param("cknum", "12);alert(1")
				.param("fileUrl", "/up/a\"b</script>.png"))
				.andReturn().getResponse().getContentAsString();
		assertEquals("<script type=\"text/javascript\">window.parent.CKEDITOR.tools.callFunction(121,"
				+ "\"/up/a\\\"b\\u003c/script\\u003e.png\",'');</script>", body);
	}
}
