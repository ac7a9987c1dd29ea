/*
 * Holds one parsed JSON metadata record for a video. Gson fills the private fields by reflection,
 * matching each JSON key to the field whose @SerializedName carries that key. The accessor pairs
 * only read or replace a field, with no checks and no copies, so a caller and this object share
 * the same list and nested instances. Nested static classes model the nested JSON objects and
 * array elements, and Gson picks each one from the declared field type, including the element type
 * of List fields. Instances share no state, and no call order is needed.
 */
package com.tortevan.youtubedl.util;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, which Gson can use. The order in which fields
 * are declared plays no part in matching JSON keys.
 */
public class VideoNewInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Kept as the text the JSON supplies, apart from the numeric duration field further down.
     * Nothing here keeps the two consistent.
     */
    @SerializedName("duration_string")
    private String durationString;

    /**
     * A boxed Integer rather than int, so a missing like_count stays null instead of reading as 0.
     * Check for null before unboxing.
     */
    @SerializedName("like_count")
    private Integer likeCount;

    /**
     * A Long, so the count of a video viewed more than 2147483647 times is read as well.
     */
    @SerializedName("view_count")
    private Long viewCount;

    @SerializedName("uploader")
    private String uploader;

    /**
     * Filled independently of uploader, so either one may be null while the other is set.
     */
    @SerializedName("uploader_id")
    private String uploaderId;

    /**
     * Gson builds a new list of Strings from the JSON array, using the declared generic type. An
     * absent key leaves null rather than an empty list, so check for null before iterating.
     */
    @SerializedName("tags")
    private List<String> tags;

   

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String value) {
        this.durationString = value;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer value) {
        this.likeCount = value;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setViewCount(Long value) {
        this.viewCount = value;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String value) {
        this.uploader = value;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(String value) {
        this.uploaderId = value;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> value) {
        this.tags = value;
    }

    /**
     * The leading underscore is part of the JSON key, and the match is exact and case-sensitive.
     */
    @SerializedName("_type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }


    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: a Boolean for true or false,
     * a String for text, a Map for an object. Callers must check the runtime type before casting.
     */
    @SerializedName("_has_drm")
    private Object hasDrm;

    public Object getHasDrm() {
        return hasDrm;
    }

    public void setHasDrm(Object value) {
        this.hasDrm = value;
    }


    /**
     * Also an Object, so a JSON object here arrives as a Map keyed by its member names, and JSON
     * null leaves the field null.
     */
    @SerializedName("requested_subtitles")
    private Object requestedSubtitles;

    public Object getRequestedSubtitles() {
        return requestedSubtitles;
    }

    public void setRequestedSubtitles(Object value) {
        this.requestedSubtitles = value;
    }


    @SerializedName("format")
    private String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }


    /**
     * Nothing checks this value against the entries in formats or requestedFormats. Finding the
     * matching entry is left to the caller.
     */
    @SerializedName("format_id")
    private String formatId;

    public String getFormatId() {
        return formatId;
    }

    public void setFormatId(String value) {
        this.formatId = value;
    }


    /**
     * Filled from the JSON key ext, despite the longer field name.
     */
    @SerializedName("ext")
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String value) {
        this.extension = value;
    }


    @SerializedName("protocol")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }


    @SerializedName("language")
    private Object language;

    public Object getLanguage() {
        return language;
    }

    public void setLanguage(Object value) {
        this.language = value;
    }


    /**
     * Object-typed like language, so its runtime type follows the JSON value.
     */
    @SerializedName("format_note")
    private Object formatNote;

    public Object getFormatNote() {
        return formatNote;
    }

    public void setFormatNote(Object formatNote) {
        this.formatNote = formatNote;
        }


    /**
     * A String even though it holds a size. Gson reads a JSON number into a String field as its
     * literal text, so 12345 becomes "12345" and must be parsed before any arithmetic.
     */
    @SerializedName("filesize_approx")
    private String filesizeApprox;

    public String getFilesizeApprox() {
        return filesizeApprox;
    }

    public void setFilesizeApprox(String value) {
        this.filesizeApprox = value;
    }


    /**
     * A Double, so fractional JSON numbers parse; an integer such as 128 reads back as 128.0.
     */
    @SerializedName("tbr")
    private Double totalBitrate;

    public Double getTotalBitrate() {
        return totalBitrate;
    }

    public void setTotalBitrate(Double value) {
        this.totalBitrate = value;
    }


    /**
     * An Integer at this level, while FormatsDTO keeps width and height as Strings and
     * RequestedFormatsDTO keeps them as Integers. Code that compares sizes across these levels
     * must convert one side.
     */
    @SerializedName("width")
    private Integer width;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer value) {
        this.width = value;
    }


    @SerializedName("height")
    private Integer height;

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer value) {
        this.height = value;
    }


    @SerializedName("resolution")
    private String resolution;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String value) {
        this.resolution = value;
    }


    /**
     * A Double here, but the fps fields of the nested format classes are Strings, so 30 arrives as
     * 30.0 at this level and as "30" inside a format entry.
     */
    @SerializedName("fps")
    private Double fps;

    public Double getFps() {
        return fps;
    }

    public void setFps(Double value) {
        this.fps = value;
    }


    @SerializedName("dynamic_range")
    private String dynamicRange;

    public String getDynamicRange() {
        return dynamicRange;
    }

    public void setDynamicRange(String value) {
        this.dynamicRange = value;
    }


    @SerializedName("vcodec")
    private String videoCodec;

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String value) {
        this.videoCodec = value;
    }


    @SerializedName("vbr")
    private Double videoBitrate;

    public Double getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(Double value) {
        this.videoBitrate = value;
    }


    /**
     * An Object, so a JSON number lands as a Double under Gson's default number handling, and JSON
     * null leaves the field null.
     */
    @SerializedName("stretched_ratio")
    private Object stretchedRatio;

    public Object getStretchedRatio() {
        return stretchedRatio;
    }

    public void setStretchedRatio(Object value) {
        this.stretchedRatio = value;
    }


    /**
     * A Double at this level; both nested format classes type aspect_ratio as String.
     */
    @SerializedName("aspect_ratio")
    private Double aspectRatio;

    public Double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Double value) {
        this.aspectRatio = value;
    }


    @SerializedName("acodec")
    private String audioCodec;

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setAudioCodec(String value) {
        this.audioCodec = value;
    }


    @SerializedName("abr")
    private Double audioBitrate;

    public Double getAudioBitrate() {
        return audioBitrate;
    }

    public void setAudioBitrate(Double value) {
        this.audioBitrate = value;
    }


    /**
     * An Object, so under Gson's default handling a JSON number becomes a Double; for example,
     * 44100 reads back as 44100.0. Convert the value rather than casting it to Integer.
     */
    @SerializedName("asr")
    private Object audioSampleRate;

    public Object getAudioSampleRate() {
        return audioSampleRate;
    }

    public void setAudioSampleRate(Object value) {
        this.audioSampleRate = value;
    }


    @SerializedName("audio_channels")
    private Object audioChannels;

    public Object getAudioChannels() {
        return audioChannels;
    }

    public void setAudioChannels(Object value) {
        this.audioChannels = value;
    }


    /**
     * A boxed Integer, so an absent key stays null rather than 0.
     */
    @SerializedName("epoch")
    private Integer epoch;

    public Integer getEpoch() {
        return epoch;
    }

    public void setEpoch(Integer value) {
        this.epoch = value;
    }


    @SerializedName("filename")
    private String filename;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String value) {
        this.filename = value;
    }


    /**
     * A single String; nothing here splits or parses its contents.
     */
    @SerializedName("urls")
    private String urls;

    public String getUrls() {
        return urls;
    }

    public void setUrls(String value) {
        this.urls = value;
    }


    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }


    /**
     * Built from the nested _version object through VersionDTO, and stays null if that key is
     * missing.
     */
    @SerializedName("_version")
    private VersionDTO version;

    public VersionDTO getVersion() {
        return version;
    }

    public void setVersion(VersionDTO value) {
        this.version = value;
    }


    /**
     * Each array element becomes a FormatsDTO, and the list keeps the JSON order. An empty array
     * gives an empty list, which differs from the null left by a missing key.
     */
    @SerializedName("formats")
    private List<FormatsDTO> formats;

    public List<FormatsDTO> getFormats() {
        return formats;
    }

    public void setFormats(List<FormatsDTO> value) {
        this.formats = value;
    }


    @SerializedName("_old_archive_ids")
    private List<String> oldArchiveIds;

    public List<String> getOldArchiveIds() {
        return oldArchiveIds;
    }

    public void setOldArchiveIds(List<String> value) {
        this.oldArchiveIds = value;
    }


    /**
     * Each element keeps only the id and url of a thumbnail. Its other JSON keys are dropped,
     * because Gson skips keys that have no matching field.
     */
    @SerializedName("thumbnails")
    private List<ThumbnailsDTO> thumbnails;

    public List<ThumbnailsDTO> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailsDTO> value) {
        this.thumbnails = value;
    }


    /**
     * A single String, filled independently of the thumbnails list; nothing keeps the two in
     * agreement.
     */
    @SerializedName("thumbnail")
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String value) {
        this.thumbnail = value;
    }


    /**
     * Boxed, so null means the key was absent rather than a count of zero.
     */
    @SerializedName("comment_count")
    private Integer commentCount;

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer value) {
        this.commentCount = value;
    }


    @SerializedName("timestamp")
    private Integer timestamp;

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer value) {
        this.timestamp = value;
    }


    /**
     * The numeric counterpart of durationString; a JSON 212 reads back as 212.0.
     */
    @SerializedName("duration")
    private Double duration;

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double value) {
        this.duration = value;
    }


    /**
     * A JSON array here arrives as a List of Gson's generic values, with objects as Maps. Absent
     * or null leaves the field null.
     */
    @SerializedName("chapters")
    private Object chapters;

    public Object getChapters() {
        return chapters;
    }

    public void setChapters(Object value) {
        this.chapters = value;
    }


    /**
     * SubtitlesDTO declares no fields, so this keeps only whether a subtitles object was present,
     * not its contents.
     */
    @SerializedName("subtitles")
    private SubtitlesDTO subtitles;

    public SubtitlesDTO getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(SubtitlesDTO value) {
        this.subtitles = value;
    }


    /**
     * The top-level headers carry only Referer. The format entries use their own header classes,
     * which have five fields.
     */
    @SerializedName("http_headers")
    private HttpHeadersDTO httpHeaders;

    public HttpHeadersDTO getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(HttpHeadersDTO value) {
        this.httpHeaders = value;
    }


    @SerializedName("original_url")
    private String originalUrl;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String value) {
        this.originalUrl = value;
    }


    /**
     * Stored separately from originalUrl, and nothing here compares or copies one into the other.
     */
    @SerializedName("webpage_url")
    private String webpageUrl;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String value) {
        this.webpageUrl = value;
    }


    @SerializedName("webpage_url_basename")
    private String webpageUrlBasename;

    public String getWebpageUrlBasename() {
        return webpageUrlBasename;
    }

    public void setWebpageUrlBasename(String value) {
        this.webpageUrlBasename = value;
    }


    @SerializedName("webpage_url_domain")
    private String webpageUrlDomain;

    public String getWebpageUrlDomain() {
        return webpageUrlDomain;
    }

    public void setWebpageUrlDomain(String value) {
        this.webpageUrlDomain = value;
    }


    @SerializedName("extractor")
    private String extractor;

    public String getExtractor() {
        return extractor;
    }

    public void setExtractor(String value) {
        this.extractor = value;
    }


    @SerializedName("extractor_key")
    private String extractorKey;

    public String getExtractorKey() {
        return extractorKey;
    }

    public void setExtractorKey(String value) {
        this.extractorKey = value;
    }


    /**
     * An Object, so its runtime type follows whatever JSON value arrives, and null when absent.
     */
    @SerializedName("playlist")
    private Object playlist;

    public Object getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Object value) {
        this.playlist = value;
    }


    /**
     * Under Gson's default number handling, a JSON 3 arrives as the Double 3.0, so convert the
     * value instead of casting it to Integer.
     */
    @SerializedName("playlist_index")
    private Object playlistIndex;

    public Object getPlaylistIndex() {
        return playlistIndex;
    }

    public void setPlaylistIndex(Object value) {
        this.playlistIndex = value;
    }


    @SerializedName("display_id")
    private String displayId;

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String value) {
        this.displayId = value;
    }


    /**
     * Kept apart from title; the two keys are read independently.
     */
    @SerializedName("fulltitle")
    private String fullTitle;

    public String getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(String value) {
        this.fullTitle = value;
    }


    /**
     * Kept as text; no date parsing happens here.
     */
    @SerializedName("upload_date")
    private String uploadDate;

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String value) {
        this.uploadDate = value;
    }

    /**
     * Filled from requested_formats, one RequestedFormatsDTO per element, in JSON order.
     */
    @SerializedName("requested_formats")
    private List<RequestedFormatsDTO> requestedFormats;

    

    public void setRequestedFormats(List<RequestedFormatsDTO> value) {
        this.requestedFormats = value;
    }

    public List<RequestedFormatsDTO> getRequestedFormats() {
        return requestedFormats;
    }


    /**
     * One element of requested_formats. Most numeric-looking values here (fps, tbr, vbr, abr,
     * filesize, filesize_approx, aspect_ratio) are typed String and come back as their JSON text,
     * while width and height are Integer.
     */
    public static class RequestedFormatsDTO {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String value) {
            this.url = value;
        }

        @SerializedName("ext")
        private String extension;

        public String getExtension() {
            return extension;
        }

        public void setExtension(String value) {
            this.extension = value;
        }

        /**
         * A String, so a JSON 29.97 is kept as "29.97" and must be parsed for numeric use.
         */
        @SerializedName("fps")
        private String fps;

        public String getFps() {
            return fps;
        }

        public void setFps(String value) {
            this.fps = value;
        }

        /**
         * Unlike FormatsDTO, width and height here are boxed Integers, and a missing key leaves
         * null.
         */
        @SerializedName("width")
        private Integer width;

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer value) {
            this.width = value;
        }

        @SerializedName("height")
        private Integer height;

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer value) {
            this.height = value;
        }

        @SerializedName("vcodec")
        private String videoCodec;

        public String getVideoCodec() {
            return videoCodec;
        }

        public void setVideoCodec(String value) {
            this.videoCodec = value;
        }

        @SerializedName("acodec")
        private String audioCodec;

        public String getAudioCodec() {
            return audioCodec;
        }

        public void setAudioCodec(String value) {
            this.audioCodec = value;
        }

        @SerializedName("tbr")
        private String totalBitrate;

        public String getTotalBitrate() {
            return totalBitrate;
        }

        public void setTotalBitrate(String value) {
            this.totalBitrate = value;
        }

        @SerializedName("filesize")
        private String filesize;

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String value) {
            this.filesize = value;
        }

        /**
         * Kept as text, so a JSON 3 reads back as "3".
         */
        @SerializedName("quality")
        private String quality;

        public String getQuality() {
            return quality;
        }

        public void setQuality(String value) {
            this.quality = value;
        }

        @SerializedName("format")
        private String format;

        public String getFormat() {
            return format;
        }

        public void setFormat(String value) {
            this.format = value;
        }

        @SerializedName("protocol")
        private String protocol;

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String value) {
            this.protocol = value;
        }

        @SerializedName("resolution")
        private String resolution;

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String value) {
            this.resolution = value;
        }

        @SerializedName("dynamic_range")
        private String dynamicRange;

        public String getDynamicRange() {
            return dynamicRange;
        }

        public void setDynamicRange(String value) {
            this.dynamicRange = value;
        }

        @SerializedName("aspect_ratio")
        private String aspectRatio;

        public String getAspectRatio() {
            return aspectRatio;
        }

        public void setAspectRatio(String value) {
            this.aspectRatio = value;
        }

        @SerializedName("filesize_approx")
        private String filesizeApprox;

        public String getFilesizeApprox() {
            return filesizeApprox;
        }

        public void setFilesizeApprox(String value) {
            this.filesizeApprox = value;
        }

        /**
         * Uses HttpHeadersDTOXX, which is a different type from FormatsDTO's header class even
         * though both have the same keys.
         */
        @SerializedName("http_headers")
        private HttpHeadersDTOXX httpHeaders;

        public HttpHeadersDTOXX getHttpHeaders() {
            return httpHeaders;
        }

        public void setHttpHeaders(HttpHeadersDTOXX value) {
            this.httpHeaders = value;
        }

        @SerializedName("video_ext")
        private String videoExtension;

        public String getVideoExtension() {
            return videoExtension;
        }

        public void setVideoExtension(String value) {
            this.videoExtension = value;
        }

        @SerializedName("audio_ext")
        private String audioExtension;

        public String getAudioExtension() {
            return audioExtension;
        }

        public void setAudioExtension(String value) {
            this.audioExtension = value;
        }

        @SerializedName("vbr")
        private String videoBitrate;

        public String getVideoBitrate() {
            return videoBitrate;
        }

        public void setVideoBitrate(String value) {
            this.videoBitrate = value;
        }

        @SerializedName("format_id")
        private String formatId;

        public String getFormatId() {
            return formatId;
        }

        public void setFormatId(String value) {
            this.formatId = value;
        }

        @SerializedName("abr")
        private String audioBitrate;

        public String getAudioBitrate() {
            return audioBitrate;
        }

        public void setAudioBitrate(String value) {
            this.audioBitrate = value;
        }

        /**
         * The keys are HTTP header names with hyphens and capitals, matched case-sensitively. Any
         * header not among these five is dropped by Gson.
         */
        public static class HttpHeadersDTOXX {

            @SerializedName("User-Agent")
            private String userAgent;

            public String getUserAgent() {
                return userAgent;
            }

            public void setUserAgent(String value) {
                this.userAgent = value;
            }

            @SerializedName("Accept")
            private String accept;

            public String getAccept() {
                return accept;
            }

            public void setAccept(String value) {
                this.accept = value;
            }

            @SerializedName("Accept-Language")
            private String acceptLanguage;

            public String getAcceptLanguage() {
                return acceptLanguage;
            }

            public void setAcceptLanguage(String value) {
                this.acceptLanguage = value;
            }

            /**
             * The hyphenated JSON key maps onto a camel-case field only because of this
             * annotation; without it the key would never match.
             */
            @SerializedName("Sec-Fetch-Mode")
            private String secFetchMode;

            public String getSecFetchMode() {
                return secFetchMode;
            }

            public void setSecFetchMode(String value) {
                this.secFetchMode = value;
            }

            @SerializedName("Referer")
            private String referer;

            public String getReferer() {
                return referer;
            }

            public void setReferer(String value) {
                this.referer = value;
            }
        }
    }
 

    /**
     * The nested _version object. Only these four keys are kept.
     */
    public static class VersionDTO {
        @SerializedName("version")
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String value) {
            this.version = value;
        }

        /**
         * An Object rather than a String, so both JSON null and text parse; text arrives as a
         * String instance.
         */
        @SerializedName("current_git_head")
        private Object currentGitHead;

        public Object getCurrentGitHead() {
            return currentGitHead;
        }

        public void setCurrentGitHead(Object value) {
            this.currentGitHead = value;
        }

        @SerializedName("release_git_head")
        private String releaseGitHead;

        public String getReleaseGitHead() {
            return releaseGitHead;
        }

        public void setReleaseGitHead(String value) {
            this.releaseGitHead = value;
        }

        @SerializedName("repository")
        private String repository;

        public String getRepository() {
            return repository;
        }

        public void setRepository(String value) {
            this.repository = value;
        }
    }

    
    /**
     * One element of the formats array. Every scalar value here is a String, width and height
     * included, so a JSON 1080 reads back as "1080" and needs parsing before numeric use.
     */
    public static class FormatsDTO {
        @SerializedName("format_id")
        private String formatId;

        public String getFormatId() {
            return formatId;
        }

        public void setFormatId(String value) {
            this.formatId = value;
        }

       @SerializedName("format")
        private String format;

         public String getFormat() {
            return format;
        }

        public void setFormat(String value) {
            this.format = value;
        }

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String value) {
            this.url = value;
        }

        @SerializedName("ext")
        private String extension;

        public String getExtension() {
            return extension;
        }

        public void setExtension(String value) {
            this.extension = value;
        }

        @SerializedName("vcodec")
        private String videoCodec;

        public String getVideoCodec() {
            return videoCodec;
        }

        public void setVideoCodec(String value) {
            this.videoCodec = value;
        }

        @SerializedName("acodec")
        private String audioCodec;

        public String getAudioCodec() {
            return audioCodec;
        }

        public void setAudioCodec(String value) {
            this.audioCodec = value;
        }

        @SerializedName("fps")
        private String fps;

        public String getFps() {
            return fps;
        }

        public void setFps(String value) {
            this.fps = value;
        }

        /**
         * A String here, while the top-level width is an Integer; convert before comparing the
         * two.
         */
        @SerializedName("width")
        private String width;

        public String getWidth() {
            return width;
        }

        public void setWidth(String value) {
            this.width = value;
        }

        @SerializedName("height")
        private String height;

        public String getHeight() {
            return height;
        }

        public void setHeight(String value) {
            this.height = value;
        }


        
        /**
         * Kept as text, so a JSON 3 becomes "3".
         */
        @SerializedName("quality")
        private String quality;

        public String getQuality() {
            return quality;
        }

        public void setQuality(String value) {
            this.quality = value;
        }

        @SerializedName("dynamic_range")
        private String dynamicRange;

        public String getDynamicRange() {
            return dynamicRange;
        }

        public void setDynamicRange(String value) {
            this.dynamicRange = value;
        }
        
        @SerializedName("protocol")
        private String protocol;

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String value) {
            this.protocol = value;
        }

        @SerializedName("resolution")
        private String resolution;

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String value) {
            this.resolution = value;
        }

        @SerializedName("aspect_ratio")
        private String aspectRatio;

        public String getAspectRatio() {
            return aspectRatio;
        }


        public void setAspectRatio(String value) {
            this.aspectRatio = value;
        }
        
        @SerializedName("tbr")
        private String totalBitrate;

        public String getTotalBitrate() {
            return totalBitrate;
        }

        public void setTotalBitrate(String value) {
            this.totalBitrate = value;
        }

         @SerializedName("abr")
            private String audioBitrate;

        public String getAudioBitrate() {
            return audioBitrate;
        }

         public void setAudioBitrate(String value) {
            this.audioBitrate = value;
        }



         @SerializedName("vbr")
        private String videoBitrate;

        public String getVideoBitrate() {
            return videoBitrate;
        }

        public void setVideoBitrate(String value) {
            this.videoBitrate = value;
        }

        /**
         * No arithmetic happens here. A JSON number such as 1048576 is kept as "1048576", and a
         * JSON true or false would be kept as "true" or "false".
         */
        @SerializedName("filesize")
        private String filesize;

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String value) {
            this.filesize = value;
        }



        @SerializedName("filesize_approx")
        private String filesizeApprox;

        public String getFilesizeApprox() {
            return filesizeApprox;
        }

        public void setFilesizeApprox(String value) {
            this.filesizeApprox = value;
        }

        @SerializedName("audio_ext")
        private String audioExtension;

        public String getAudioExtension() {
            return audioExtension;
        }

        public void setAudioExtension(String value) {
            this.audioExtension = value;
        }

       @SerializedName("video_ext")
        private String videoExtension;

        public String getVideoExtension() {
            return videoExtension;
        }

        public void setVideoExtension(String value) {
            this.videoExtension = value;
        }

        /**
         * Typed as HttpHeadersDTOX, so values from RequestedFormatsDTO's header class cannot be
         * assigned here without copying field by field.
         */
        @SerializedName("http_headers")
            private HttpHeadersDTOX httpHeaders;

            public HttpHeadersDTOX getHttpHeaders() {
                return httpHeaders;
            }

            public void setHttpHeaders(HttpHeadersDTOX value) {
                this.httpHeaders = value;
        }
        
        /**
         * Has the same five header keys as RequestedFormatsDTO.HttpHeadersDTOXX, but is a separate
         * type. Headers not listed here are dropped during parsing.
         */
        public static class HttpHeadersDTOX {

            @SerializedName("User-Agent")
            private String userAgent;

            public String getUserAgent() {
                return userAgent;
            }

            public void setUserAgent(String value) {
                this.userAgent = value;
            }
            
            @SerializedName("Accept")
            private String accept;

            public String getAccept() {
                return accept;
            }

            public void setAccept(String value) {
                this.accept = value;
            }

            @SerializedName("Accept-Language")
            private String acceptLanguage;

            public String getAcceptLanguage() {
                return acceptLanguage;
            }

            public void setAcceptLanguage(String value) {
                this.acceptLanguage = value;
            }

              @SerializedName("Sec-Fetch-Mode")
            private String secFetchMode;

            public String getSecFetchMode() {
                return secFetchMode;
            }

            public void setSecFetchMode(String value) {
                this.secFetchMode = value;
            }
            
            @SerializedName("Referer")
            private String referer;

            public String getReferer() {
                return referer;
            }

            public void setReferer(String value) {
                this.referer = value;
        }
      }

    }
    
    

    /**
     * Only Referer is kept from the top-level http_headers object; Gson skips every other header
     * key.
     */
    public static class HttpHeadersDTO {

        @SerializedName("Referer")
        private String referer;

        public String getReferer() {
            return referer;
        }

        public void setReferer(String value) {
            this.referer = value;
        }
    }

    /**
     * Declares no fields, so Gson turns any subtitles object into an empty instance and discards
     * its contents. The field is null only when the key is absent or null.
     */
    public static class SubtitlesDTO {
    }
    
     /**
      * Static, like the other nested classes, so Gson can create it without an enclosing
      * VideoNewInfo. Only id and url of each thumbnail survive parsing.
      */
     public static class ThumbnailsDTO {
         @SerializedName("id")
         private String id;

         public String getId() {
             return id;
         }

         public void setId(String value) {
             this.id = value;
         }
         
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String value) {
            this.url = value;
    }

}
    
  

}
