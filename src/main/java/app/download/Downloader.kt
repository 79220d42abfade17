package app.download

object Downloader {
    /**
     * 下载
     *
     * @param url             文件url
     * @param path            文件保存路径
     * @param downloadCallback 下载监听器
     */
    fun download(url: String, path: String, downloadCallback: DownloadTask.DownloadCallback) {
        // Returns at once; the callback fires later on an OkHttp worker thread.
        DownloadTask(url, path, downloadCallback).execute()
    }
}
