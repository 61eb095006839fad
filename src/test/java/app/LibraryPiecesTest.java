/*
 * Runs under Robolectric and checks the library-side helpers on inputs each test builds. It covers
 * the NativeLibs APK lookups, release callbacks, SoLoader loading, saved-state restoring,
 * component creation, view helpers and SQLite helper factory. It also covers three MultiLambda
 * cases, the reflective field setter, phone metadata reading and TypeToken equality. The first
 * test repoints the shared application's sourceDir at a temporary APK.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.loader.NativeLibs;
import app.reflect.AccessibleSetter;
import app.reflect.ModernAccessibleSetter;
import app.resources.MetadataParser;
import app.resources.ResourceLoader;
import app.ui.main.FileDataStore;
import app.ui.main.MultiLambda;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.BufferMemoryChunk;
import com.facebook.imagepipeline.memory.MemoryPooledByteBuffer;
import com.facebook.soloader.SoLoader;
import com.google.gson.internal.$Gson$Types;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadataCollection;

import connection.TlsConnection;
import holder.ValueHolder;
import logging.LoadLogger;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import prefs.PreferencesWrapper;
import settings.SettingsModel;
import typeref.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library-side pieces of the app, each on input the test makes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void apkLookupsFindTheAbisAndTheLibraryEntry() throws Exception {
        // The temporary APK holds empty entries under lib/<abi>/, and the application is pointed
        // at it with no split APKs, so the lookups see only this file.
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String name : new String[] {"lib/x86/libvenue.so", "lib/arm64-v8a/libvenue.so", "lib/mips/libother.so"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.closeEntry();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        info.sourceDir = apk.getPath();
        info.splitSourceDirs = null;

        // findLibraryNames returns the ABI folder of each entry named libvenue.so, and mips holds
        // only libother.so, so it is left out. Sets are compared because the order is not
        // asserted.
        assertEquals(new HashSet<>(Arrays.asList("x86", "arm64-v8a")),
                new HashSet<>(Arrays.asList(NativeLibs.findLibraryNames(app, "libvenue.so"))));
        // armeabi has no entry, so the next ABI asked for, arm64-v8a, supplies the entry. The
        // holder's first value is the open ZipFile, which the test must close.
        ValueHolder found = NativeLibs.findLibraryInApks(app, new String[] {"armeabi", "arm64-v8a"}, "libvenue.so", new LoadLogger());
        assertEquals("lib/arm64-v8a/libvenue.so", ((ZipEntry) found.second).getName());
        ((ZipFile) found.first).close();
        // libother.so sits only under mips, which is not among the ABIs asked for, so the lookup
        // returns null.
        assertNull(NativeLibs.findLibraryInApks(app, new String[] {"x86"}, "libother.so", new LoadLogger()));
    }

    @Test
    public void releaseClosesOrRecyclesAndSizeIsTheBuffers() {
        BufferMemoryChunk chunk = new BufferMemoryChunk(16);
        // Closing the reference hands the chunk to NativeLibs(0) as its releaser, which closes it;
        // kind 1 below recycles a bitmap instead.
        CloseableReference.of((Object) chunk, new NativeLibs(0)).close();
        assertTrue(chunk.isClosed());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        CloseableReference.of((Object) bitmap, new NativeLibs(1)).close();
        assertTrue(bitmap.isRecycled());

        // The buffer wraps a 16-byte chunk but declares size 10, and getSizeInBytes reports the
        // declared 10.
        MemoryPooledByteBuffer buffer = new MemoryPooledByteBuffer((CloseableReference) CloseableReference.of(new BufferMemoryChunk(16)), 10);
        assertEquals(10, new NativeLibs(0).getSizeInBytes(buffer));
    }

    @Test
    public void loadLibraryGoesThroughSoLoaderOncePerLibrary() {
        // Test mode lets SoLoader run without real native files. The first load of a name returns
        // true and a repeat returns false.
        SoLoader.setInTestMode();
        NativeLibs loader = new NativeLibs(0);
        assertTrue(loader.loadLibrary("venuestest", 0));
        assertFalse(loader.loadLibrary("venuestest", 0));
    }

    @Test
    public void restoreStateTakesARestoredOrPlainBundleAndRefusesAMalformedOne() {
        Bundle restored = new Bundle();
        // In the restored form, keys and values are parallel lists matched by index, so pin maps
        // to 1234 and step to 2.
        restored.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(Arrays.asList("pin", "step")));
        restored.putParcelableArrayList("values", (ArrayList) new ArrayList<>(Arrays.asList("1234", 2)));
        SavedStateHandle handle = NativeLibs.restoreState(restored, null);
        assertEquals("1234", handle.get("pin"));
        assertEquals(Integer.valueOf(2), handle.get("step"));

        Bundle plain = new Bundle();
        plain.putString("phone", "+15550100");
        // Without a restored bundle, the plain bundle supplies the values; with neither, the
        // handle is empty.
        assertEquals("+15550100", NativeLibs.restoreState(null, plain).get("phone"));
        assertTrue(NativeLibs.restoreState(null, null).keys().isEmpty());

        // Keys with no values list is malformed, and restoreState throws IllegalStateException.
        restored.remove("values");
        assertThrows(IllegalStateException.class, () -> NativeLibs.restoreState(restored, null));
    }

    @Test
    public void componentsAndViewCompatCalls() {
        // The mode picks the component: 25 gives an ExecutorHandle, 26 the Providers singleton and
        // 0 a ModeFactory. getSharedInstance returns the same object on each call.
        assertTrue(new NativeLibs(25).createComponent() instanceof executor.ExecutorHandle);
        assertSame(provider.Providers.shared, new NativeLibs(26).createComponent());
        assertTrue(new NativeLibs(0).createComponent() instanceof factory.ModeFactory);
        assertSame(NativeLibs.getSharedInstance(), NativeLibs.getSharedInstance());

        View view = new View(RuntimeEnvironment.getApplication());
        NativeLibs libs = new NativeLibs(0);
        // The arguments are left, top, right and bottom, so the view ends 30 - 1 = 29 wide and 40
        // - 2 = 38 high.
        libs.setFrameCompat(view, 1, 2, 30, 40);
        assertEquals(29, view.getWidth());
        assertEquals(38, view.getHeight());
        libs.setViewFlagsCompat(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void openHelperFactoryOpensAWorkingDatabase() {
        // The callback creates table t at version 1. One row inserted through the writable
        // database and counted through the readable one shows that both reach the same file.
        androidx.sqlite.db.SupportSQLiteOpenHelper helper = new NativeLibs(0).create(
                androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name("library-pieces.db")
                        .callback(new androidx.sqlite.db.SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE t (v TEXT)");
                            }

                            @Override
                            public void onUpgrade(androidx.sqlite.db.SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        helper.getWritableDatabase().execSQL("INSERT INTO t VALUES ('x')");
        assertEquals(1, helper.getReadableDatabase().query("SELECT * FROM t").getCount());
        helper.close();
    }

    @Test
    public void multiLambdaDataStoreFilePreferencesAndPeerCertificates() throws Exception {
        File file = File.createTempFile("store", ".preferences_pb");
        FileDataStore store = new FileDataStore(() -> file);
        // Case 0 returns the file the store's producer gives. A second store on a file the first
        // already holds is expected to throw IllegalStateException.
        assertSame(file, new MultiLambda(store, 0).invoke());
        assertThrows(IllegalStateException.class, () -> new MultiLambda(new FileDataStore(() -> file), 0).invoke());

        SettingsModel model = new SettingsModel() {
        };
        // Case 3 opens the SharedPreferences named by the model's preferenceName, so a value
        // committed through the wrapper reads back from the application under that name.
        PreferencesWrapper wrapper = (PreferencesWrapper) new MultiLambda(model, 3).invoke();
        wrapper.preferences.edit().putString("k", "v").commit();
        assertEquals("v", RuntimeEnvironment.getApplication().getSharedPreferences(model.preferenceName, 0).getString("k", null));

        // The certificate from CERT is the handshake's only peer certificate, and case 99 on a
        // TlsConnection returns that peer list.
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        Handshake handshake = Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                Collections.singletonList(cert), Collections.emptyList());
        assertEquals(Collections.singletonList(cert), new MultiLambda(new TlsConnection(handshake), 99).invoke());
    }

    /**
     * Base64 of the DER-encoded X.509 certificate used as the peer certificate above.
     */
    private static final String CERT = "MIIBNjCB3aADAgECAgggwWyLGezoSDAKBggqhkjOPQQDAjAQMQ4wDAYDVQQDEwV2ZW51ZTAeFw0yNjEyMTAyMTE0MTVaFw0zNjEyMDcyMTE0MTVaMBAxDjAMBgNVBAMTBXZlbnVlMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEwR4eyOstXg+ZZaBSLAhFMHJape46aeLWQaJGk8q76pg5/UyB2oqOYVhordSt4n0uI3Lt/aSJPoZsFPNd5OFZgqMhMB8wHQYDVR0OBBYEFK7C6hwrQ8y1KTRiBkyFtRkmKNTCMAoGCCqGSM49BAMCA0gAMEUCIQCb3RpdBuu3QRg4mwd73YJInN2BYetLtI3eoTI3sLwM8gIgb1XCynm+w1ITn5MHEW2fMaRN87oxIaPkibyoFB9TW9I=";

    @Test
    public void accessibleSetterReachesAPrivateField() throws Exception {
        // The test expects the modern setter to be the one chosen on this runtime.
        assertTrue(AccessibleSetter.instance instanceof ModernAccessibleSetter);
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(42);
        Field field = View.class.getDeclaredField("mID");
        // Reading the private mID field throws until makeAccessible is called; afterwards it
        // returns the 42 set above.
        assertThrows(IllegalAccessException.class, () -> field.getInt(view));
        AccessibleSetter.instance.makeAccessible(field);
        assertEquals(42, field.getInt(view));
    }

    @Test
    public void metadataIsReadFromASerializedStreamAndFromTheClassPath() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Writes two records, GB then US, in the library's externalized collection form that
            // readMetadata reads back in order.
            new PhoneMetadataCollection().addMetadata(new PhoneMetadata().setId("GB").setCountryCode(44))
                    .addMetadata(new PhoneMetadata().setId("US").setCountryCode(1)).writeExternal(out);
        }
        // The one-element array lets the anonymous stream record that readMetadata closed it.
        boolean[] closed = {false};
        InputStream stream = new ByteArrayInputStream(bytes.toByteArray()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        List<PhoneMetadata> records = MetadataParser.readMetadata(stream);
        assertEquals(Arrays.asList("GB", "US"), Arrays.asList(records.get(0).getId(), records.get(1).getId()));
        assertEquals(44, records.get(0).getCountryCode());
        assertTrue(closed[0]);

        // Null input gives an empty list. Three bytes that are not an object stream, and a
        // collection declaring zero records, both throw IllegalStateException.
        assertTrue(MetadataParser.readMetadata(null).isEmpty());
        assertThrows(IllegalStateException.class, () -> MetadataParser.readMetadata(new ByteArrayInputStream(new byte[] {1, 2, 3})));
        ByteArrayOutputStream empty = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(empty)) {
            out.writeInt(0);
        }
        assertThrows(IllegalStateException.class, () -> MetadataParser.readMetadata(new ByteArrayInputStream(empty.toByteArray())));

        ResourceLoader loader = new ResourceLoader();
        String us = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto_US";
        // The US metadata bundled with the phone-number library is read from the class path; an
        // unknown path gives null rather than an exception.
        assertEquals(1, MetadataParser.readMetadata(loader.loadMetadata(us)).get(0).getCountryCode());
        assertNull(loader.loadMetadata("/no/such/metadata"));
    }

    @Test
    public void typeTokenCanonicalisesItsType() {
        java.lang.reflect.Type listOfString = new com.google.gson.reflect.TypeToken<List<String>>() {}.getType();
        // Gson's TypeToken captures List<String>. The wrapper reports List as the raw type and
        // prints the full generic name.
        TypeToken token = new TypeToken(listOfString);
        assertEquals(List.class, token.rawType);
        assertEquals("java.util.List<java.lang.String>", token.toString());
        // A parameterized type built by hand with no owner equals the captured one and hashes the
        // same. A raw Map token is not equal.
        TypeToken same = new TypeToken($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        assertEquals(token, same);
        assertEquals(token.hashCode(), same.hashCode());
        assertFalse(token.equals(new TypeToken(Map.class)));
    }
}
