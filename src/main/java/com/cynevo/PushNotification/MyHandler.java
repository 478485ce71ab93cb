package com.cynevo.PushNotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.cynevo.R;
import com.cynevo.homepage.HomeActivity;
import com.cynevo.splash.SplashScreen;
import com.microsoft.windowsazure.notifications.NotificationsHandler;

import java.util.Date;

/**
 * Turns each incoming push bundle into a system notification that opens the app carrying the
 * pushed "message" and "offerId" (as the extra "offerID").
 */
public class MyHandler extends NotificationsHandler {


    Intent intent;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder builder;
    private Context ctx;

    @Override
    public void onReceive(Context context, Bundle bundle) {
        ctx = context;
        String offerId = "";
        String message = "";
        // If reading the bundle throws, both values stay empty and a notification is still posted.
        try {
            message = bundle.getString("message");
            offerId = bundle.getString("offerId");
        } catch (Exception ex) {
        }

        sendNotification(message, offerId);
    }


    /**
     * Função para enviar a notificação.
     * @param msg Mensagem a ser enviada.
     */
    private void sendNotification(String msg, String offerId ) {

        //Inicializa o gerenciador de notificação
        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        // A non-null HomeActivity.mainActivity makes HomeActivity the target; otherwise the app is
        // started through SplashScreen.
        try {
            //Cria a intent com os dados do app e a classe Activity da notificação.

            if(HomeActivity.mainActivity!=null){
                intent=new Intent(ctx,HomeActivity.class);
            }
            else{
                intent=new Intent(ctx,SplashScreen.class);
            }
            setIntent(msg, offerId);
        }catch(Exception error)
        {
            // Any failure while choosing the target falls back to SplashScreen, still with the
            // same extras.
            intent=new Intent(ctx,SplashScreen.class);
            setIntent(msg, offerId);
        }
        //Definições da intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        //Cria uma intent com os valores setados.
        int intentId = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);
        // The request code is the current epoch seconds, for example 1,700,000,000,123 ms / 1000 =
        // 1,700,000,000, below Integer.MAX_VALUE, so the modulo leaves it unchanged. Pushes in
        // different seconds get separate pending intents with their own extras.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, intentId, intent, PendingIntent.FLAG_IMMUTABLE);

        //Define o som do alerta da notificação.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android 8 and later the notification appears only if a channel with this id exists.
        builder = new NotificationCompat.Builder(ctx,"benefitHubNotification channel id 1")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(ctx.getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setSound(soundUri)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Tapping the notification also removes it.
        builder.setAutoCancel(true);

        //Define a intent do gerenciador de notificações.
        builder.setContentIntent(contentIntent);
        // The id also comes from epoch seconds, so pushes in different seconds stack, while a
        // second push within the same second replaces the first.
        int notifyID  = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);
        mNotificationManager.notify(notifyID, builder.build());
    }


    /**
     * Uses the keys the opened activities read: "message" and "offerID".
     */
    private void setIntent(String msg, String offerId) {
        intent.putExtra("message",  msg);
        intent.putExtra("offerID",  offerId);
    }
}
