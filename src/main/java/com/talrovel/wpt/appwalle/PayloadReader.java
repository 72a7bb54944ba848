/*
 * Extracts id-keyed values from the signing block of an APK file. getAll opens the file read-only,
 * has ApkUtil locate the block and split it into a map from id to buffer, and then closes the
 * file. get picks one id and copies its bytes out, and getString decodes them as UTF-8. IO
 * failures, SignatureNotFoundException and an absent id all give null.
 */
package com.talrovel.wpt.appwalle;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class PayloadReader {
    private PayloadReader() {
    }

    public static String getString(File apk, int id) {
        byte[] value = get(apk, id);
        if (value == null) return null;
        try {
            return new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
            return null;
        }
    }

    public static byte[] get(File apk, int id) {
        Map<Integer, ByteBuffer> values = getAll(apk);
        if (values == null) return null;
        ByteBuffer dataBuffer = values.get(id);
        return dataBuffer != null ? getBytes(dataBuffer) : null;
    }

    /**
     * Copies only the bytes between position and limit, shifted by arrayOffset for buffers that
     * slice a larger array. For example, offset 8, position 4 and limit 20 copy indices 12 to 27,
     * which is 16 bytes. The buffer must be array-backed.
     */
    private static byte[] getBytes(ByteBuffer buffer) {
        byte[] bytes = buffer.array();
        int dataOffset = buffer.arrayOffset();
        return Arrays.copyOfRange(bytes, buffer.position() + dataOffset, dataOffset + buffer.limit());
    }

    private static Map<Integer, ByteBuffer> getAll(File apk) {
        Map<Integer, ByteBuffer> values = null;
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            randomAccessFile = new RandomAccessFile(apk, "r");
            channel = randomAccessFile.getChannel();
            // The first element of the returned pair is taken as the signing block itself.
            ByteBuffer apkBlock = (ByteBuffer) ApkUtil.findApkSigningBlock(channel).getFirst();
            values = ApkUtil.findIdValues(apkBlock);
        } catch (IOException e) {
            Log.d("异常",e.getMessage());
        } catch (SignatureNotFoundException e) {
            Log.d("异常",e.getMessage());
        } finally {
            // The channel and the file are closed in separate try blocks, so a failure closing one
            // still closes the other. This runs after errors as well.
            try {
                if (channel != null) channel.close();
            } catch (IOException e) {
                Log.d("异常",e.getMessage());
            }
            try {
                if (randomAccessFile != null) randomAccessFile.close();
            } catch (IOException e) {
                Log.d("异常",e.getMessage());
            }
        }
        return values;
    }
}
