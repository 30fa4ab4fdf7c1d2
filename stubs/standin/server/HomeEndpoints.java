// Part of the API server stand-in (see ApiServer): the files home's ads and download screen fetch,
// an app package zipped with the config's file key as password, and placeholder ad images.
package standin.server;

import com.google.gson.JsonObject;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class HomeEndpoints {

    static final String APK_NAME = "TacoPlayer.apk";

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOw7f6PFTEMLQkAQdxxwW5lc08AAAAASUVORK5CYII=";

    static void register(ApiServer server) {
        server.route("/files/app.zip", HomeEndpoints::appZip);
        server.route("/files/face.png", HomeEndpoints::image);
        server.route("/files/back_face.png", HomeEndpoints::image);
    }

    /** The download: an APK (itself a zip) inside a zip encrypted with the config's file key. */
    static ApiServer.Reply appZip(ApiServer server, Map<String, String> params) throws Exception {
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(apk)) {
            out.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            out.write("<manifest package=\"com.taco.player\"/>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File dir = Files.createTempDirectory("standin-zip").toFile();
        File zipFile = new File(dir, "app.zip");
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            parameters.setPassword(fileKey());
            parameters.setFileNameInZip(APK_NAME);
            parameters.setSourceExternalStream(true);
            new ZipFile(zipFile).addStream(new ByteArrayInputStream(apk.toByteArray()), parameters);
            return ApiServer.Reply.raw(Files.readAllBytes(zipFile.toPath()));
        } finally {
            zipFile.delete();
            dir.delete();
        }
    }

    static ApiServer.Reply image(ApiServer server, Map<String, String> params) {
        return ApiServer.Reply.raw(Base64.getDecoder().decode(PNG));
    }

    static String fileKey() throws Exception {
        try (InputStream in = HomeEndpoints.class.getResourceAsStream("config.json")) {
            JsonObject config = ApiServer.GSON.fromJson(new String(ApiServer.readAll(in), StandardCharsets.UTF_8), JsonObject.class);
            return config.getAsJsonObject("toolUpVo").get("fileKey").getAsString();
        }
    }
}
