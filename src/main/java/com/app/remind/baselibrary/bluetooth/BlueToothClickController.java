/*
 * Reads the saved calibration through BlueSettingCorrectActivity and turns it into five
 * transparent overlay windows: right, left, center, up and down. Each window passes a tap from an
 * external device to one method of the OnTouchCallBack that start() stores. start() saves the
 * listener, then builds and shows a window only for fields that are still null. hideTouchViews()
 * removes the windows and clears the fields, so the next start() builds them again. The window
 * handlers read the callBack field when a tap arrives, so each start() call also redirects taps
 * from windows that already exist.
 */
package com.app.remind.baselibrary.bluetooth;

import android.content.Context;
import android.view.Gravity;

import com.valrivio.library.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one overlay per direction; a null field means that window is not currently added to the
 * screen.
 */
public class BlueToothClickController {

    private FloatLeftTouch leftTouch;
    private FloatRightTouch rightTouch;
    private FloatCenterTouch centerTouch;
    private FloatUpTouch upTouch;
    private FloatDownTouch downTouch;
    private FloatFullScreenTouch fullScreenTouch;
    /**
     * Shared by every window handler and may be null, in which case taps are dropped, because each
     * handler checks it before calling.
     */
    private OnTouchCallBack callBack;


    /**
     * Does nothing but log a debug line when the calibration file is absent. All five keys are
     * read and split before any window is built, so one missing key makes getString throw
     * JSONException, which is caught and printed, and then no window appears.
     */
    private void initTouchViews(Context context){

        if (BlueSettingCorrectActivity.correctionFileExists()){

            String s = BlueSettingCorrectActivity.readCorrectionFile();
            Logger.debug("文件内容："+s);

            try {
                // The file text must be one JSON object; text that does not parse goes straight to
                // the JSONException handler below.
                JSONObject jsonObject = new JSONObject(s);


                // Each value is a string of the form "x,y".
                String  leftKey   =jsonObject.getString("leftKey");   //左
                String  rightKey  =jsonObject.getString("rightKey");  //右
                String  centerKey =jsonObject.getString("centerKey"); //中
                String  upKey     =jsonObject.getString("upKey");     //上
                String  downKey   =jsonObject.getString("downKey");   //下

                // The part before the first comma is X and the rest is Y. For example, "123.6,480"
                // gives "123.6" and "480", and the (int) Double.parseDouble calls below truncate
                // these to 123 and 480. A value with no comma makes indexOf return -1, and
                // substring(0, -1) then throws StringIndexOutOfBoundsException, which the
                // JSONException handler does not catch.
                String leftX = leftKey.substring(0,leftKey.indexOf(","));

                String leftY = leftKey.substring(leftKey.indexOf(",")+1,leftKey.length());

                Logger.debug("leftX："+leftX+">>>leftY"+leftY);

                String rightX = rightKey.substring(0,rightKey.indexOf(","));

                String rightY = rightKey.substring(rightKey.indexOf(",")+1,rightKey.length());

                Logger.debug("rightX："+rightX+">>>rightY"+rightY);


                String centerX = centerKey.substring(0,centerKey.indexOf(","));

                String centerY = centerKey.substring(centerKey.indexOf(",")+1,centerKey.length());

                Logger.debug("centerX："+centerX+">>>centerY"+centerY);


                String upX = upKey.substring(0,upKey.indexOf(","));

                String upY = upKey.substring(upKey.indexOf(",")+1,upKey.length());

                Logger.debug("upX："+upX+">>>upY"+upY);


                String downX = downKey.substring(0,downKey.indexOf(","));

                String downY = downKey.substring(downKey.indexOf(",")+1,downKey.length());

                Logger.debug("downX："+downX+">>>downY"+downY);


                // A window is created only while its field is null, so repeated start() calls do
                // not add the same window twice. hideTouchViews() resets the fields, so a later
                // start() creates and shows the windows again.
                if (rightTouch==null){

                    // Only X is tested for emptiness. An empty X, as in ",", builds the window
                    // with the flag false and 0,0, so the window picks its own built-in position.
                    // A non-empty X needs a numeric Y as well, or parseDouble throws
                    // NumberFormatException.
                    if (!rightX.equals("")){

                        // With gravity LEFT|TOP, the parsed point is an offset from the top left
                        // corner of the screen.
                        rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(rightX), (int)Double.parseDouble(rightY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                // The check happens at tap time, so a listener set by a later
                                // start() is the one that receives the call.
                                if (callBack!=null){
                                    callBack.onRightTouch();
                                }
                            }
                        });

                    }else{

                        rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP,0,0, false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onRightTouch();
                                }
                            }

                        });

                    }



                    // Adds the window through WindowManager right after it is built, so every
                    // non-null field here refers to a shown window, which hideTouchViews() relies
                    // on.
                    rightTouch.show();
                }


                if (leftTouch==null){

                    if (!leftX.equals("")){

                        leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(leftX), (int)Double.parseDouble(leftY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onLeftTouch();
                                }
                            }
                        });

                    }else{

                        leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP,0,0, false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onLeftTouch();
                                }
                            }

                        });

                    }




                    leftTouch.show();
                }


                if (rightTouch==null){

                    if (!leftX.equals("")){

                        rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(leftX), (int)Double.parseDouble(leftY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onRightTouch();
                                }
                            }
                        });

                    }else{

                        rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP,0,0, false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onRightTouch();
                                }
                            }

                        });

                    }



                    rightTouch.show();
                }


                // Center, up and down follow the same pattern as right and left, each with its own
                // key and its own OnTouchCallBack method.
                if (centerTouch==null){
                    if (!centerX.equals("")){


                        centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(centerX), (int)Double.parseDouble(centerY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onCenterTouch();
                                }

                            }
                        });
                    }else{


                        centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP,0,0,false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onCenterTouch();
                                }

                            }
                        });


                    }



                    centerTouch.show();
                }


                if (upTouch==null){

                    if (!upX.equals("")){

                        upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(upX), (int)Double.parseDouble(upY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onUpTouch();
                                }
                            }
                        });

                    }else{

                        upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP,0,0, false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onUpTouch();
                                }
                            }

                        });

                    }

                    upTouch.show();
                }


                if (downTouch==null){
                    if (!downX.equals("")){

                        downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP, (int)Double.parseDouble(downX), (int)Double.parseDouble(downY), true, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onDownTouch();
                                }
                            }
                        });

                    }else{

                        downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP,0,0, false, new TouchCallBack() {
                            @Override
                            public void onTouch() {
                                if (callBack!=null){
                                    callBack.onDownTouch();
                                }
                            }

                        });

                    }


                    downTouch.show();
                }



            } catch (JSONException e) {
                // The failure is only printed; start() returns normally with no windows shown.
                e.printStackTrace();
            }



        }else{
            Logger.debug("读取文件失败：>>.");

        }


    }


    /**
     * Stores the listener before building, so calling again while all windows exist only swaps the
     * listener.
     */
    public void start(Context context, OnTouchCallBack callBack) {
        this.callBack = callBack;
        initTouchViews(context);

    }

    /**
     * One method per overlay, each called from the TouchCallBack of the matching window built in
     * initTouchViews().
     */
    public interface OnTouchCallBack {

        void onRightTouch();


        void onCenterTouch();


        void onLeftTouch();


        void onUpTouch();

        void onDownTouch();

    }

    /**
     * Hides each non-null window and then clears all five fields. A second call therefore does
     * nothing, and the next start() creates new windows.
     */
    public void hideTouchViews(){
        if (leftTouch!=null)
            leftTouch.hide();
        if (upTouch!=null)
            upTouch.hide();
        if (rightTouch!=null)
            rightTouch.hide();
        if (downTouch!=null)
            downTouch.hide();
        if (centerTouch!=null)
            centerTouch.hide();
        // The fields are cleared only after every hide() has returned.
        leftTouch = null;
        upTouch = null;
        rightTouch = null;
        downTouch = null;
        centerTouch = null;


    }








}
