/*
 * Finds an image's orientation or type by giving one source to each ImageHeaderParser in list
 * order and returning the first answer that is not "unknown": -1 for orientation,
 * ImageType.UNKNOWN for type. The public methods accept an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder. Each one wraps its source in a g_2 or h_2 callback that lets a
 * parser read and then returns the source to its start. d and h run the shared first-match loop
 * over those callbacks.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    /** Reads an orientation value from a single parser. */
    public interface g_2 {

        int a(ImageHeaderParser parser) throws IOException;

    }

    /** Reads an image type from a single parser. */
    public interface h_2 {

        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;

    }

    // Mark limit for streams handed to the parsers.
    public static final int a = 5 * 1024 * 1024;

    /**
     * Returns the first orientation a parser reports, or -1 when the stream is null or no parser
     * knows it. The stream is wrapped only when it cannot mark, because every parser call ends
     * with reset() back to the mark set here.
     */
    public static int b(@NonNull List<ImageHeaderParser> list, @Nullable final InputStream inputStream,
            @NonNull final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream wrapped = inputStream;

        if (!wrapped.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(wrapped, arrayPool);
        }
        // The mark is set before any parser reads, so each reset() returns here; a parser that
        // reads past a bytes (5,242,880) may make reset() throw an IOException.
        wrapped.mark(a);
        final InputStream stream = wrapped;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(stream, arrayPool);
                } finally {
                    // This is in finally, so the stream is back at the mark even when the parser
                    // throws.
                    stream.reset();
                }
            }
        });
    }

    /**
     * Tries parsers in list order and stops at the first result other than -1. For example,
     * results -1, 6, 3 give 6 and the third parser is never called. An empty list gives -1, and an
     * exception from a callback ends the loop and reaches the caller.
     */
    public static int d(@NonNull List<ImageHeaderParser> list, g_2 parserIntCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            int type = parserIntCallback.a(parser);
            if (type != -1) {
                return type;
            }
        }
        return -1;
    }

    /**
     * Uses the same marking and resetting as b but asks each parser for an ImageType; a null
     * stream gives UNKNOWN without consulting any parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> list, @Nullable final InputStream inputStream,
            @NonNull final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream wrapped = inputStream;
        if (!wrapped.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(wrapped, arrayPool);
        }
        wrapped.mark(a);
        final InputStream stream = wrapped;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(stream);
                } finally {
                    stream.reset();
                }
            }
        });
    }

    /**
     * ByteBuffer form of f: after each parser, in finally, the buffer is passed to
     * util.BufferUtils.rewind before the next parser reads it.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> list,
            @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(buffer);
                } finally {
                    util.BufferUtils.rewind(buffer);
                }
            }
        });
    }

    /**
     * Type counterpart of d: returns the first result other than UNKNOWN, or UNKNOWN for an empty
     * list or when every parser gives it.
     */
    @NonNull
    public static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> list, h_2 parserTypeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            ImageHeaderParser.ImageType type = parserTypeCallback.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @RequiresApi(21)
    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> list,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool arrayPool)
            throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                try {
                    // Each parser gets a new FileInputStream over the rewound descriptor, with a
                    // buffered stream built on it from arrayPool, so no stream object is shared
                    // between parsers.
                    FileInputStream inputStream = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                    bufferedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
                    return parser.getType(bufferedStream);
                } finally {
                    if (bufferedStream != null) {
                        // bufferedStream is non-null only if both streams were built; c() is
                        // called on it before the descriptor is rewound for the next parser.
                        bufferedStream.c();
                    }
                    // The descriptor is rewound again even when the parser throws.
                    rewinder.rewindAndGet();
                }
            }
        });

    }

    /**
     * Orientation counterpart of e, with the same reopen and rewind steps per parser, driven by d.
     */
    @RequiresApi(21)
    public static int a(@NonNull List<ImageHeaderParser> list,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool arrayPool)
            throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                try {
                    FileInputStream inputStream = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                    bufferedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
                    return parser.getOrientation(bufferedStream, arrayPool);
                } finally {
                    if (bufferedStream != null) {
                        bufferedStream.c();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Orientation counterpart of g: a null buffer gives -1; otherwise the buffer is rewound after
     * each parser reads it.
     */
    public static int c(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer buffer,
            @NonNull final ArrayPool arrayPool)
            throws IOException {
        if (buffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(buffer, arrayPool);
                } finally {
                    util.BufferUtils.rewind(buffer);
                }
            }
        });
    }
}
