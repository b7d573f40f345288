// Stand-in for a GPUImage filter that the served GPUImage 2.1.0 lacks: the original picture, a pass-through filter.
package jp.co.cyberagent.android.gpuimage.filter

class GPUImageOriginalFilter : GPUImageFilter()
