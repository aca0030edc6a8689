/*
 * Serialises a CastDevice into a parcel of id-tagged fields and rebuilds it. Ids 2 to 11 carry the
 * device id, host address, friendly and model names, version, service port, icon list,
 * capabilities, status and service instance name. The writer takes the host address straight from
 * the hostAddress field and the other values from getters. The reader walks headers until the end
 * position returned by validateObjectHeader, then passes all ten values to the CastDevice
 * constructor in id order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElmeRen.ads.AppUtils;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;

public final class CastDeviceCreator
  implements Parcelable.Creator
{
  static void writeCastDevice(CastDevice device, Parcel parcel)
  {
    int start = AppUtils.beginObjectHeader(parcel);
    AppUtils.writeString(parcel, 2, device.getDeviceId(), false);
    AppUtils.writeString(parcel, 3, device.hostAddress, false);
    AppUtils.writeString(parcel, 4, device.getFriendlyName(), false);
    AppUtils.writeString(parcel, 5, device.getModelName(), false);
    AppUtils.writeString(parcel, 6, device.getDeviceVersion(), false);
    AppUtils.writeInt(parcel, 7, device.getServicePort());
    // Icons are written as a typed list that the reader rebuilds with WebImage.CREATOR, so
    // changing the element type means changing both sides together.
    AppUtils.writeTypedList(parcel, 8, device.getIcons(), false);
    AppUtils.writeInt(parcel, 9, device.getCapabilities());
    AppUtils.writeInt(parcel, 10, device.getStatus());
    AppUtils.writeString(parcel, 11, device.getServiceInstanceName(), false);
    AppUtils.finishObjectHeader(parcel, start);
  }

  public final Object[] newArray(int size)
  {
    return new CastDevice[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = AppUtils.validateObjectHeader(parcel);
    int capabilities = 0;
    // status starts at -1 rather than 0, so a parcel without field 10 yields a status of -1, while
    // the other missing ints default to 0.
    int status = -1;
    String serviceInstanceName = null;
    ArrayList icons = null;
    int servicePort = 0;
    String deviceVersion = null;
    String modelName = null;
    String friendlyName = null;
    String hostAddress = null;
    String deviceId = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xFFFF & header)
      {
      case 1:
      default:
        AppUtils.skipUnknownField(parcel, header);
        break;
      case 2:
        deviceId = AppUtils.createString(parcel, header);
        break;
      case 3:
        hostAddress = AppUtils.createString(parcel, header);
        break;
      case 4:
        friendlyName = AppUtils.createString(parcel, header);
        break;
      case 5:
        modelName = AppUtils.createString(parcel, header);
        break;
      case 6:
        deviceVersion = AppUtils.createString(parcel, header);
        break;
      case 7:
        servicePort = AppUtils.readInt(parcel, header);
        break;
      case 8:
        icons = AppUtils.createTypedList(parcel, header, WebImage.CREATOR);
        break;
      case 9:
        capabilities = AppUtils.readInt(parcel, header);
        break;
      case 10:
        status = AppUtils.readInt(parcel, header);
        break;
      case 11:
        serviceInstanceName = AppUtils.createString(parcel, header);
      }
    }
    // The loop stops only once the position reaches or passes end, so a mismatch here means the
    // last field read ran past the object's bounds.
    if (parcel.dataPosition() != end)
    {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    return new CastDevice(deviceId, hostAddress, friendlyName, modelName, deviceVersion, servicePort, icons, capabilities, status, serviceInstanceName);
  }
}
